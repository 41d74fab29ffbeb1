/*
 * Runs Mainmenu as an ordinary test and writes the scene tree to standard output at two moments.
 * It prints one line per entity with its class, position, scale, visibility and tile, and nests
 * any child scene, indented, under its parent.
 */
package com.daltebex.knockdown.slingshot.free.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start here: Robolectric hosts Mainmenu through its lifecycle, lets the engine run,
 * and prints what the scene holds at 1 s (the splash) and at 10 s.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuLauncher {
	@Test
	public void start() {
		Mainmenu menu = Robolectric.buildActivity(Mainmenu.class).setup().get();
		// The looper idles 1 s and then 9 s more, so the second dump is at 10 s in all, which the
		// label prints.
		for (int seconds : new int[] { 1, 9 }) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
			System.out.println("== after " + (seconds == 1 ? 1 : 10) + " s, " + (menu.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "landscape" : "portrait"));
			print(menu.scene, "");
		}
	}

	private static void print(Scene scene, String indent) {
		for (int i = 0; i < scene.getChildCount(); i++) {
			IEntity entity = scene.getChild(i);
			Class<?> kind = entity.getClass();
			// Anonymous subclasses have an empty simple name, so this climbs to the first named
			// superclass.
			while (kind.isAnonymousClass())
				kind = kind.getSuperclass();
			// The cast assumes every child is an Entity, since IEntity has no isVisible.
			System.out.printf("%s%s at (%.0f, %.0f) scale %.2f%s%s%n", indent, kind.getSimpleName(), entity.getX(), entity.getY(), entity.getScale(),
					((Entity) entity).isVisible() ? "" : " hidden",
					entity instanceof AnimatedSprite ? " tile " + ((AnimatedSprite) entity).getCurrentTileIndex() : "");
		}
		if (scene.getChildScene() != null) {
			System.out.println(indent + "child scene:");
			print(scene.getChildScene(), indent + "  ");
		}
	}
}
