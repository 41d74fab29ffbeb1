package com.daltebex.knockdown.slingshot.free.game;

import android.app.Activity;

/**
 * The level screen that the play button opens.
 */
public class select_level extends Activity {
}
