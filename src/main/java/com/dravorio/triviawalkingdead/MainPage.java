/*
 * Shows the start screen full-screen with no title bar, and opens the level screen with a sliding
 * transition when the play button is tapped.
 */
package com.dravorio.triviawalkingdead;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

public class MainPage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which comes later here; the
		// other order throws at runtime.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);

		findViewById(R.id.main_play).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainPage.this, MainLevel.class);
				startActivity(i);
				// Called right after startActivity so the slide animations replace the default
				// transition for this launch.
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);
			}
		});
	}
}
