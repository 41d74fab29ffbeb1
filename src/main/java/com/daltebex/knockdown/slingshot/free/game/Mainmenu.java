/*
 * Main menu activity of an AndEngine game. It loads textures and a click sound, then builds one
 * scene. On that scene the play button opens level selection, one button toggles sound, one shares
 * the game, and the title opens an About overlay, while six physics faces drop onto an invisible
 * stand and get knocked back up. The splash screen, the About overlay and the exit board are each
 * shown as a CameraScene child of that scene, and a later one replaces an earlier one. The base
 * activity calls onLoadEngine, then onLoadResources, then onLoadScene and then onLoadComplete, so
 * every texture region exists before any sprite uses it. Ads start in onSetContentView and are
 * released in onDestroy.
 */
package com.daltebex.knockdown.slingshot.free.game;

import android.app.ProgressDialog;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.algozfh.services.ads.Admob_ads;
import com.algozfh.services.ads.HelperTools;
import com.algozfh.services.util.use_services;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.micads.adsIDs;

import java.io.IOException;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

public class Mainmenu extends BaseGameActivity implements Scene.IOnSceneTouchListener {
	/**
	 * Holds the System.nanoTime of the last back press that opened the exit board; onBackPressed
	 * compares the next press with it.
	 */
	private long lastPressTime = 0;
	private AnimatedSprite btn_play = null, btn_sound = null, btn_share = null;
	/**
	 * initAds requests the entry interstitial only while this is false.
	 */
	public static Boolean enter_ad = false;
	/**
	 * Only indices 0 to 2 are filled, with the sound, share and play button strips in that order.
	 */
	private TiledTextureRegion[] btn_Rgn = new TiledTextureRegion[4];
	private BitmapTextureAtlas Background_Atls, splash_Atls, btn_Atls,
			title_Atls, contectus_Atls, Face_Atls;
	private TextureRegion Background_Rgn, splash_Rgn, stand1_Rgn,
			about_Rgn, title_Rgn;
	private Sprite stand1_sprt;
	private TiledTextureRegion[] faces_Rgn = new TiledTextureRegion[3];
	/**
	 * Six slots, filled in order by addfaces; the sprite and the body at the same index belong
	 * together, and onUpdate reads all six.
	 */
	private AnimatedSprite[] faces_sprt = new AnimatedSprite[6];
	private TiledTextureRegion contectus_Rgn;
	private AnimatedSprite contectus_sprt;
	Sprite splash,about_sprt;
	private Body faces_body[] = new Body[6];
	private PhysicsWorld mPhysicsWorld;
	Scene scene;
	CameraScene childscene;
	/**
	 * Density 1, elasticity 0.5 and friction 0.5, shared by every face body.
	 */
	private static final FixtureDef FIXTURE_DEF = PhysicsFactory
			.createFixtureDef(1.0f, 0.5f, 0.5f);
	Admob_ads ads_enter, ads_exit;
	Handler ads_handler = new Handler();
	ProgressDialog closing_dialog;

	/* child scene */
	private Sprite exit_board_sprt;
	private TextureRegion childboard_Rgn;
	private BitmapTextureAtlas childboard_Atls;
	private TiledTextureRegion[] abtn_child_board_rgn = new TiledTextureRegion[3];
	private AnimatedSprite abtn_exit_sprt, abtn_rate_sprt, abtn_no_sprt;
	boolean is_child_scene_open = false;
	MoveYModifier move_play_down, move_title_down;
	MoveXModifier move_sound_btn, move_share_btn;
	/**
	 * Scratch layout values; each block that builds a button or board overwrites them before it
	 * uses them.
	 */
	int x1, y1, width, height;
	int randomNum;
	LoopEntityModifier lpem;
	ScaleModifier sc1, sc2;
	SequenceEntityModifier sqem;
	/**
	 * Static, so the sound choice outlives this activity instance for as long as the process
	 * lives.
	 */
	static boolean is_sound_on = true;
	private Sound sound_btn_click = null;
	Camera mCamera;
	long pressTime;
	/**
	 * Design resolution; all positions below are in these units, and FillResolutionPolicy
	 * stretches them to the screen.
	 */
	int CAMERA_WIDTH = 800;
    int CAMERA_HEIGHT = 480;
   	int height_stand=25;
/**
 * Index of the next free face slot; addfaces uses it and then increments it.
 */
int faces_count=0;
	static int leadbolt = 1;
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		
	}

	@Override
	protected void onResume() {
		// btn_sound stays null until onLoadScene has built it, so the tile is only synced from the
		// flag once the scene exists.
		if(btn_sound != null)
		{
		if(is_sound_on)
			btn_sound.setCurrentTileIndex(0);
			else
			btn_sound.setCurrentTileIndex(1);
		}
		// Reapplies the volume that matches the static sound flag, for example after coming back
		// from another screen.
		sound_controll();
		// Starting from 1, resumes give 2, then 3, which resets to 1, so the value alternates
		// between 2 and 1.
		leadbolt++;
		if (leadbolt != 0 && leadbolt % 3 == 0)
			leadbolt = 1;
		
		
		super.onResume();

		// The play button is left on its pressed tile when level selection opens, so it is reset
		// here on return.
		if(btn_play!=null)
		{
		btn_play.setCurrentTileIndex(0);
		
		
		}
		super.onResume();

	}

	@Override
	protected void onPause() {
		
		super.onPause();

	}

	@Override
	public Engine onLoadEngine() {

		CAMERA_WIDTH  = 800;
        CAMERA_HEIGHT          = 480;
        
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		
		// The first argument requests full screen; music and sound support must be enabled here
		// for SoundFactory to work later.
		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(),
				mCamera).setNeedsMusic(true).setNeedsSound(true));
	}

	@Override
	public void onLoadResources() {
		

		// Asset names below are relative to gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		/* background */
		Background_Atls = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Background, about image and stand share one 1024x1024 atlas at offsets (0,0), (0,500)
		// and (800,0), so their pixels must not overlap.
		Background_Rgn = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.Background_Atls, this,
						"mainmenu_background.jpg", 0, 0);

		about_Rgn =BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.Background_Atls, this,
						"about.png", 0, 500);

		stand1_Rgn =BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.Background_Atls, this,
						"stand1.png", 800, 0);
		// The atlas is loaded only after all of its regions are placed.
		mEngine.getTextureManager().loadTexture(this.Background_Atls);

		/* splash */
		splash_Atls = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		splash_Rgn = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.splash_Atls, this, "splash.png", 0, 0);
		mEngine.getTextureManager().loadTexture(this.splash_Atls);

		/* main btns */
		btn_Atls = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Places three 1x2 tiled strips at x = 0, 98 and 196; tile 1 is the one shown while a
		// button is held down.
		for (int i = 0; i < 3; i++) {
			btn_Rgn[i] = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(this.btn_Atls, this,"abtn_" + (i + 1) + ".png", i * 98, 0, 1,2);
		}
		mEngine.getTextureManager().loadTexture(this.btn_Atls);

		/* title */
		title_Atls = new BitmapTextureAtlas(1024, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		title_Rgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.title_Atls, this, "tittle.png", 0, 0);
		mEngine.getTextureManager().loadTexture(this.title_Atls);

		/* contectus sprt */
		contectus_Atls = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		contectus_Rgn = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.contectus_Atls, this,
						"contectus.png", 0, 0,1, 2);
		mEngine.getTextureManager().loadTexture(this.contectus_Atls);
		
		/* faces */
        Face_Atls = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Three 2x1 face strips stacked at y = 0, 48 and 96; animate() plays both frames.
        for (int i = 0; i < faces_Rgn.length; i++) {
                faces_Rgn[i] = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(Face_Atls, this, "aboxface"+(i+1)+".png", 0, i * 48, 2, 1);
        }       
        mEngine.getTextureManager().loadTexture(Face_Atls);

		/* child board */
		childboard_Atls = new BitmapTextureAtlas(1024, 1024,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		childboard_Rgn = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.childboard_Atls, this,"ratedialog.png", 0, 0);
		// The three dialog buttons are placed right of the board image, at x 460 and y = 0, 64 and
		// 128.
		for (int i = 0; i < 3; i++) {
			abtn_child_board_rgn[i] = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(this.childboard_Atls, this,"dr_btn_" + (i + 1) + ".png", 460,i * 64, 2, 1);
		}
		mEngine.getTextureManager().loadTexture(this.childboard_Atls);
		SoundFactory.setAssetBasePath("mfx/");
		// If loading fails, the error is printed and sound_btn_click stays null; sound_controll
		// checks for that.
		try {
			sound_btn_click = SoundFactory.createSoundFromAsset(
					this.mEngine.getSoundManager(), this, "click.ogg");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Scene onLoadScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		is_child_scene_open = false;
		this.scene = new Scene();
		// Gravity is +9.81 on y, which points down in scene coordinates; false turns off body
		// sleeping.
		mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);

		// background
		SpriteBackground bg = new SpriteBackground(new Sprite(0, 0,CAMERA_WIDTH,CAMERA_HEIGHT, Background_Rgn));
		this.scene.setBackground(bg);

		// play button
		x1 =(int) (CAMERA_WIDTH/6.25);
		y1 =(int) (CAMERA_HEIGHT/40);
		width =(int)( CAMERA_WIDTH/1.454545);
		height =(int)( CAMERA_HEIGHT/2.4);
		
		// 800/2.807 truncates to 285; the button starts at y -220, above the screen, and slides
		// down to y 200 in 0.5 s.
		x1 = (int) (CAMERA_WIDTH/2.807);
		y1 =  200;
		height = 220;
		move_play_down = new MoveYModifier(0.5f,-height, y1);
		// On down: click, stop the pulse and show the pressed tile. On up: shrink from 1 to 0.65
		// over 0.5 s, and only when that ends restart the pulse and open level selection.
		btn_play = new AnimatedSprite(x1, -height, btn_Rgn[2]) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					sound_btn_click.play();
					// The loop is removed before setScale(1); otherwise it would keep overriding
					// the scale.
					btn_play.unregisterEntityModifier(lpem);
					btn_play.setScale(1);
					btn_play.setCurrentTileIndex(1);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					ScaleModifier sc3 = new ScaleModifier(0.5f, 1f, 0.65f,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier, IEntity pItem) {

								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier, IEntity pItem) {
									// The pulse is put back so the button is still pulsing when
									// the user returns.
									btn_play.registerEntityModifier(lpem);
									Intent in = new Intent(getApplicationContext(),select_level.class);
									startActivity(in);

								}
							});
					btn_play.registerEntityModifier(sc3);
				}
				// Returning true consumes the touch, so onSceneTouchEvent does not see it.
				return true;
			};
		};
		this.scene.attachChild(btn_play);
		this.scene.registerTouchArea(btn_play);
		// The pulse goes from scale 1 to 0.85 and back, 0.25 s each way, and loops forever; it
		// runs alongside the slide-in because one changes scale and the other changes position.
		sc1 = new ScaleModifier(0.25f, 1, 0.85f);
		sc2 = new ScaleModifier(0.25f, 0.85f, 1);
		sqem = new SequenceEntityModifier(sc1, sc2);
		lpem = new LoopEntityModifier(sqem);
		btn_play.registerEntityModifier(lpem);
		btn_play.registerEntityModifier(move_play_down);



		/* sound button */
		 x1 =(int)( CAMERA_WIDTH/2.7586);
		 y1 =  315;
		 // 800/8.1632 gives 98 and 480/7.5 gives 64, so the button is 98x64 at y 315 and slides in
		 // from x -98 to 290.
		 width =(int)( CAMERA_WIDTH/8.1632);
		 height =(int)( CAMERA_HEIGHT/7.5);
		move_sound_btn = new MoveXModifier(0.5f, -width, x1);
		btn_sound = new AnimatedSprite(-width, y1,width,height, btn_Rgn[0]) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					btn_sound.setCurrentTileIndex(1);
					sound_btn_click.play();
					
				}
				// Tile 0 means sound on and tile 1 means off; the first setCurrentTileIndex(0) is
				// always overridden by the branch. The click plays on down, before the flag
				// changes, so the click that turns sound back on is still silent.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					btn_sound.setCurrentTileIndex(0);
					if (is_sound_on) {
						btn_sound.setCurrentTileIndex(1);
						is_sound_on = false;
						sound_controll();
						
					} else {
						btn_sound.setCurrentTileIndex(0);
						is_sound_on = true;
						sound_controll();
						
					}
				}

				return true;
			};
		};
		this.scene.attachChild(btn_sound);
		this.scene.registerTouchArea(btn_sound);
		btn_sound.registerEntityModifier(move_sound_btn);
		// The initial tile comes from the static flag, which may already be off from an earlier
		// instance.
		if (is_sound_on)
			btn_sound.setCurrentTileIndex(0);
		else
			btn_sound.setCurrentTileIndex(1);
		
		sound_controll();
		
		/* share button */
		x1 =(int)( CAMERA_WIDTH/1.8348);
		// Same 98x64 size; it slides in from x 898 (800 + 98) to 436 (800/1.8348).
		y1 =  315;
		 width =(int)( CAMERA_WIDTH/8.1632);
		 height =(int)( CAMERA_HEIGHT/7.5);
		move_share_btn = new MoveXModifier(0.5f, CAMERA_WIDTH+width, x1);
		btn_share = new AnimatedSprite(CAMERA_WIDTH+width, y1,width,height, btn_Rgn[1]) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					btn_share.setCurrentTileIndex(1);
					sound_btn_click.play();
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					btn_share.setCurrentTileIndex(0);
					// Builds a plain-text share intent whose text includes a store link made from
					// this app's package name, and offers it through a chooser.
					Intent i = new Intent(Intent.ACTION_SEND);
					i.setType("text/plain");
					i.putExtra(Intent.EXTRA_SUBJECT,"SlingShot");
					String sAux = "\nTry This Game\n\n";
					sAux = sAux+ "https://play.google.com/store/apps/details?id="+ getPackageName() + " \n\n";
					i.putExtra(Intent.EXTRA_TEXT, sAux);
					startActivity(Intent.createChooser(i, "choose one"));
				}
				return true;
			};
		};
		this.scene.attachChild(btn_share);
		this.scene.registerTouchArea(btn_share);
		btn_share.registerEntityModifier(move_share_btn);
		/* title: slides down as the play button does; lifting a finger on it opens About */
		move_title_down = new MoveYModifier(0.5f, -title_Rgn.getHeight(), 40);
		// The x position centres the title: (800 - title width) / 2.
		Sprite title = new Sprite((CAMERA_WIDTH - title_Rgn.getWidth()) / 2, -title_Rgn.getHeight(), title_Rgn) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only a finger lift opens About, but every action is consumed.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
					about();
				return true;
			};
		};
		this.scene.attachChild(title);
		this.scene.registerTouchArea(title);
		title.registerEntityModifier(move_title_down);
		// Faces 0, 1, 2 go on the left at x 50, 100 and 150, and the same faces in reverse on the
		// right at x 600, 650 and 700. They start above the screen at different heights, so they
		// land at different times; at most six calls fit the arrays.
		addfaces(0, 50, -200);
		addfaces(1, 100, -55);
		addfaces(2, 150, -150);
		// Full-width stand at y 443, 25 units tall; it must exist before the first onUpdate, which
		// tests collisions against it.
		addStand(0, 443, CAMERA_WIDTH,height_stand,stand1_Rgn);
		addfaces(2, 600, -150);
		addfaces(1, 650, -100);
		addfaces(0, 700, -200);
		// Receives only touches that no registered touch area consumed.
		this.scene.setOnSceneTouchListener(this);
		this.scene.registerUpdateHandler(new IUpdateHandler() {
			
			@Override
			public void reset() {}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				// bounce each face back up when it lands on the stand
				for (int i=0; i<6; i++)
				{
				// Tests the sprite against the hidden stand sprite, not the physics body, so it
				// fires on every frame the two overlap.
				if (faces_sprt[i].collidesWith(stand1_sprt))
				{
					
					 	// Plays both face frames once, 300 ms each.
					 	faces_sprt[i].animate(300,false);
					 	// Math.random()*6 lies in [0,6) and truncates to 0..5, so the speed is
					 	// 2..7; for example 0.5 gives 3 + 2 = 5 and a velocity of (0, -5), upward,
					 	// with any sideways speed cleared.
					 	randomNum = ((int)(Math.random()*6))+2;
					 	faces_body[i].setLinearVelocity(new Vector2(0, - randomNum));
						
						
				}
			}
			
				
		}});
		// Registering the world as an update handler is what steps the physics each frame.
		this.scene.registerUpdateHandler(mPhysicsWorld);
		return this.scene;
	}

	@Override
	public void onLoadComplete() {
		// The splash child scene is shown once everything has loaded.
		splash();
	}

	private void addfaces(int no, float pX, float pY) {

        // deepCopy gives each sprite its own tiled region; in this engine the current tile lives
        // in the region, and two faces share each texture.
        faces_sprt[faces_count] = new AnimatedSprite(pX, pY, faces_Rgn[no].deepCopy());
        // A dynamic circle body is sized from the sprite.
        faces_body[faces_count] = PhysicsFactory.createCircleBody(this.mPhysicsWorld, faces_sprt[faces_count], BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
                scene.attachChild(this.faces_sprt[faces_count]);
        // The connector copies the body's position and rotation to the sprite on every physics
        // step.
        this.mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(faces_sprt[faces_count], faces_body[faces_count], true, true));
        faces_count++;

}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Any lift outside a button restores the unpressed tiles; the pulse is removed before it
		// is registered again so it is never attached twice.
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
			btn_share.setCurrentTileIndex(0);
			btn_play.setCurrentTileIndex(0);
			btn_play.unregisterEntityModifier(lpem);
			btn_play.registerEntityModifier(lpem);
		}

		// Returning false leaves the event unconsumed.
		return false;
	}

	private void addStand(float pX,float pY, float width, float height, TextureRegion tex_rgn) {
        // The sprite is hidden and used only for collidesWith, while the static box built from a
        // nearly transparent rectangle 2 units lower is what the faces physically land on.
        stand1_sprt = new Sprite(pX,pY, width, height, tex_rgn);
           Shape rectangular = new Rectangle(pX,pY+2, stand1_sprt.getWidth(), stand1_sprt.getHeight());
          
        
        // Zero density, the value used for a static wall.
        final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
        PhysicsFactory.createBoxBody(this.mPhysicsWorld, rectangular, BodyDef.BodyType.StaticBody,wallFixtureDef);
                
        this.scene.attachChild(rectangular);
        rectangular.setAlpha(0.005f);
        scene.attachChild(stand1_sprt);
        stand1_sprt.setVisible(false);
}

	
	
	/**
	 * Sets volume 0 or 1 from the flag; does nothing when the sound failed to load.
	 */
	private void sound_controll() {
		if (sound_btn_click != null) {
			if (!is_sound_on)
				sound_btn_click.setVolume(0);
			else
				sound_btn_click
						.setVolume(1);
		}
	}
	
	
	/**
	 * Shows a full-screen About image with an animated contact button at (183, 333). setChildScene
	 * draws the menu underneath, but pauses its updates and blocks its touches until the overlay
	 * is cleared.
	 */
	Scene about() {
		childscene = new CameraScene(mCamera);
		childscene.setBackgroundEnabled(false);
		
		about_sprt= new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,about_Rgn);
		childscene.attachChild(about_sprt);
		// This is the only place the flag becomes true, so back closes About directly but not the
		// exit board.
		is_child_scene_open = true;
		x1 =183;
		y1= 333;
				
				
				      // On up it offers a mail chooser, shows a toast if that throws, and closes
				      // the overlay either way; a move restores the normal tile.
				      contectus_sprt=new AnimatedSprite(x1, y1, contectus_Rgn){
					      @Override
	        					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
	        						if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN)
	        						{   
	        							contectus_sprt.setCurrentTileIndex(1);
	        							sound_btn_click.play();
	        							
	        						}
	        						if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP)
	        						{         
        								contectus_sprt.setCurrentTileIndex(0); 
        								try {
        					                Intent mailer = new Intent(Intent.ACTION_SEND);
        					                mailer.setType("text/plain");
        					                mailer.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@studio.example"});
        					                startActivity(Intent.createChooser(mailer, "Send email..."));
        					            }
        								catch (Exception e) {Toast.makeText(getApplicationContext(), "No application is found",Toast.LENGTH_LONG).show();}
        								scene.clearChildScene();
        								is_child_scene_open = false;
	        						}
	        						if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_MOVE)
	        						{
										
	        							contectus_sprt.setCurrentTileIndex(0);
	        						}
	        						return true;
	        						};
	        				};
	        				childscene.attachChild(contectus_sprt);	
	        				 childscene.registerTouchArea(contectus_sprt);
	        				// Cycles both tiles every 200 ms, so a tile set by a touch is soon
	        				// replaced.
	        				contectus_sprt.animate(200);

		this.scene.setChildScene(childscene, false, true, true);

		return childscene;
	}
	
	

	/**
	 * Shows the splash for 4 s, then scales it from 1 to 0 over 1 s and clears it. Because the
	 * child scene pauses the menu's updates, the slide-ins, pulse and falling faces only start
	 * after the splash is gone.
	 */
	Scene splash() {
		childscene = new CameraScene(mCamera);
		childscene.setBackgroundEnabled(false);
		splash = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,
				splash_Rgn);
		childscene.attachChild(splash);
		childscene.registerEntityModifier(new DelayModifier(4,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {

					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {
						childscene.registerEntityModifier(		
									new SequenceEntityModifier(
									new ScaleModifier(1, 1, 0, new IEntityModifier.IEntityModifierListener() {

											@Override
											public void onModifierStarted(IModifier<IEntity> pModifier,
													IEntity pItem) {
												
												
											}
											@Override
											public void onModifierFinished(IModifier<IEntity> pModifier,
													IEntity pItem) {
												scene.clearChildScene();
												
												
											}
										})));
					}

				}));
		this.scene.setChildScene(childscene, false, true, true);
		return childscene;

	}

	@Override
	public void onBackPressed() {
		// Only the About overlay is closed here; any other press goes on to the double-press exit
		// check.
		if (is_child_scene_open) {
			is_child_scene_open = false;
			scene.clearChildScene();
			return;
		} else
			pressTime = System.nanoTime();
		// A second back press within one second (1,000,000,000 ns) exits; otherwise the press time
		// is kept, a hint is shown and the exit board opens.
		if (pressTime - lastPressTime <= 1000000000) {
			if (HelperTools.isNetworkConnected(this)) {
				try {
					
					// The progress dialog stays up while the exit ad is shown, and onDestroy
					// dismisses it.
					closing_dialog = ProgressDialog.show(this, "", "Closing..", true);
					// ads_exit is null until 20 s after initAds, so an early exit just finishes.
					if (ads_exit != null)
						ads_exit.admob_interstitialAd_Exit_Show(this);
					else
						finish();
				} catch (Exception e) {
					e.printStackTrace();
					finish();
				}
			} else {
				finish();
			}
		} else {
			// For example, presses at t and at t + 1.5 s: the second press is more than
			// 1,000,000,000 ns later, so it again stores its time and reopens the board.
			this.lastPressTime = pressTime;
			Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT)
					.show();
			exit_board();
		}

	}
	
	

	/**
	 * Uses a local CameraScene that hides the field, so the About state and the flag stay
	 * untouched. 800/2.24719 gives 356 for the rate button and 800/1.6528 gives 484 for the no
	 * button, all 98x64 at y 246 (480/1.9512), in a row on the board.
	 */
	Scene exit_board() {
		CameraScene childscene = new CameraScene(mCamera);

		childscene.setBackgroundEnabled(false);
		x1 = (int) (CAMERA_WIDTH/4.73373);
		y1 = (int) (CAMERA_HEIGHT/3.01883);
		width = (int) (CAMERA_WIDTH/1.7391);
		height = (int) (CAMERA_HEIGHT/2.7428);
		exit_board_sprt = new Sprite(x1, y1, width,height,childboard_Rgn);
		childscene.attachChild(exit_board_sprt);

		x1 = (int) (CAMERA_WIDTH/3.4483);
		y1 = (int) (CAMERA_HEIGHT/1.9512);
		width = (int) (CAMERA_WIDTH/8.1632);
		height = (int) (CAMERA_HEIGHT/7.5);
		abtn_exit_sprt = new AnimatedSprite(x1, y1, width,height,abtn_child_board_rgn[0]) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					abtn_exit_sprt.setCurrentTileIndex(1);
					sound_btn_click.play();
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					abtn_exit_sprt.setCurrentTileIndex(0);
					// Exit finishes at once, without the exit ad.
					finish();
					
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					abtn_exit_sprt.setCurrentTileIndex(0);
				}
				return true;
			};
		};
		childscene.attachChild(abtn_exit_sprt);
		childscene.registerTouchArea(abtn_exit_sprt);
		x1 = (int) (CAMERA_WIDTH/2.24719);
		y1 = (int) (CAMERA_HEIGHT/1.9512);
		width = (int) (CAMERA_WIDTH/8.1632);
		height = (int) (CAMERA_HEIGHT/7.5);
		abtn_rate_sprt = new AnimatedSprite(x1, y1,width,height, abtn_child_board_rgn[1]) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					abtn_rate_sprt.setCurrentTileIndex(1);
					sound_btn_click.play();
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					abtn_rate_sprt.setCurrentTileIndex(0);
					try {
						// Opens the store page of a fixed package through the market scheme.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id=" + "com.blast.candy.free.game"));
						startActivity(intent);
					} catch (Exception e) {
						// With no store app the error is caught, and the activity finishes either way.
						Toast.makeText(getApplicationContext(), "No application is found",Toast.LENGTH_LONG).show();
					}
					finish();
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					abtn_rate_sprt.setCurrentTileIndex(0);		
				}
				return true;
			};
		};
		childscene.attachChild(abtn_rate_sprt);
		childscene.registerTouchArea(abtn_rate_sprt);
		x1 = (int) (CAMERA_WIDTH/1.6528);
		y1 = (int) (CAMERA_HEIGHT/1.9512);
		width = (int) (CAMERA_WIDTH/8.1632);
		height = (int) (CAMERA_HEIGHT/7.5);
		abtn_no_sprt = new AnimatedSprite(x1, y1, width,height,abtn_child_board_rgn[2]) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					abtn_no_sprt.setCurrentTileIndex(1);
					sound_btn_click.play();
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					// No only removes the board, so the menu takes touches again.
					scene.clearChildScene();
					abtn_no_sprt.setCurrentTileIndex(0);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE) {
					abtn_no_sprt.setCurrentTileIndex(0);
				}
				return true;
			};
		};
		childscene.attachChild(abtn_no_sprt);
		childscene.registerTouchArea(abtn_no_sprt);
		this.scene.setChildScene(childscene, false, true, true);

		return childscene;

	}
	
	/* for ads */
	@Override
	protected void onSetContentView() {
		// The render surface is placed inside a FrameLayout that fills the window, using the
		// engine's own surface layout parameters.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.FILL_PARENT);
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) super.createSurfaceViewLayoutParams());
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
		// Ad setup errors are caught and printed, so they cannot stop the content view being set.
		try {
			initAds();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * Runs only with a network. The exit ad is prepared 20 s later on the main thread, unless
	 * the activity is destroyed first.
	 */
	private void initAds() {
		if (HelperTools.isNetworkConnected(this)) {
			new use_services(this,this);
			if (!enter_ad) {
				ads_enter = new Admob_ads(this);
				// The entry interstitial is requested with the IDs from adsIDs.
				ads_enter.admob_interstitialAd_Enter(this, adsIDs.admob_inter, adsIDs.mopub_inter);
			}
			ads_handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					ads_exit = new Admob_ads(Mainmenu.this);
					ads_exit.admob_interstitialAd_Exit(Mainmenu.this, adsIDs.admob_exit, adsIDs.mopub_inter);
				}
			}, 20000);
		}
	}

	/**
	 * Ads, the pending exit ad and the closing dialog are released before the engine shuts down.
	 */
	@Override
	protected void onDestroy() {
		// A null token removes every pending callback, including the delayed exit-ad setup.
		ads_handler.removeCallbacksAndMessages(null);
		if (closing_dialog != null)
			closing_dialog.dismiss();
		if(ads_enter != null)
		{
			ads_enter.onDestroy();
		}
		if(ads_exit != null)
		{
			ads_exit.onDestroy();
		}
		super.onDestroy();
	}
	

}
