/*
 * Runs one trivia question of the second level as a letter-tile puzzle. onCreate reads the
 * question index from the launching intent, shows that question from the HungerGames level-two
 * arrays, lays out one empty answer slot per answer character and builds a grid of letter tiles
 * from the option string. Tapping a tile copies its letter into an answer slot and into
 * arrayListWords, and every tap ends in CheckData. CheckData opens the congratulation dialog on a
 * case-insensitive match, or the wrong dialog once every slot holds a letter and the guess still
 * differs. Each dialog moves on by restarting this same activity with the next or the same index,
 * or opens MainLevel after the last question; a cheat option, remembered in shared preferences,
 * fills in the answer and leads to the next question through a thanks dialog.
 */
package com.dravorio.triviawalkingdead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dravorio.triviwalkingdead.util.HungerGames;

import java.util.ArrayList;

/**
 * Fields are shared between onCreate and the anonymous listeners it creates, which read and change
 * them long after onCreate has returned.
 */
public class GameLevelTwo extends Activity {

	ImageView img_back;

	TableLayout tableButton;
	LinearLayout tableText, tableText1, tableText2, l_text, l_top_layout,
			ll_btn;
	/**
	 * weidth_btn and hight_btn hold the same square tile side in pixels; filled_slots counts
	 * placed letters and is shared by every tile and slot listener; slot_index is the slot the
	 * last tap wrote to or cleared.
	 */
	int weidth_btn, hight_btn, listSize, jk, space_index, filled_slots, slot_index;
	ImageView img_check;
	TextView txt_questions, btn, t1;
	/**
	 * Cheat_help is 1 once the cheat has been used for this level; it is read from and written to
	 * the "cheathelptwo" preference.
	 */
	int total_question, Cheat_help;
	/**
	 * One answer slot per character of the comparison answer; each slot's id and tag equal its
	 * index in this array.
	 */
	TextView[] t;
	String[] chk_answer;
	int j, question_index, answer_length, option_count;
	/**
	 * Runs parallel to t: entry k holds a placed letter or "-1", and CheckData reads the entries
	 * in order to build the guess.
	 */
	ArrayList<String> arrayListWords;
	ArrayList<TextView> textarray;
	/**
	 * The four arrays are indexed by question_index: question text, answer to compare against, the
	 * answer form whose first space decides the slot gap, and the letters offered as tiles.
	 */
	String arrquestions[] = HungerGames.questionArrayLevel2;
	String ansArr[] = HungerGames.answerArrayLevel2_check;
	String ansArr1[] = HungerGames.answerArrayLevel2;
	String suggestedkey[] = HungerGames.optionArrayLevel2;
	int textfront;

	UtilityAdsLevel1 utility;
	private InterstitialAd mInterstitialAd;
	/**
	 * Set by the dialogs to the answered question, then incremented by their OK buttons to pick
	 * the next question.
	 */
	int level_index = 0;
	int level_help=0;

	TableRow tr_button, tr_text, tr_text1;

	/**
	 * The preference file outlives the restart done for each question, so the cheat flag carries
	 * over to later questions.
	 */
	SharedPreferences prefltwo;

	SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Sets up the window, ads and preferences, then builds the slots and tiles for the
		// question named by the intent; the listeners created here carry all later game state.
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_level);

		utility=new UtilityAdsLevel1(this);
		utility.setLayoutForSmartBanner();
		
		
		AdView mAdView = (AdView) findViewById(R.id.adView_level1);
		AdRequest adRequestBanner = new AdRequest.Builder().build();
		mAdView.loadAd(adRequestBanner);
		
		
		
		// The listener shows the interstitial from onAdLoaded, so it appears as soon as loading
		// finishes, on every creation of this activity.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		
mInterstitialAd.setAdListener(new AdListener(){
	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		mInterstitialAd.show();
	}
});
		                                          
		 prefltwo = getApplicationContext().getSharedPreferences("SharePref_Cheattwo",Context.MODE_PRIVATE); 
			editor = prefltwo.edit();
		
			
		textarray = new ArrayList<TextView>();
		txt_questions = (TextView) findViewById(R.id.textViewc);
		tableButton = (TableLayout) findViewById(R.id.table_button);
		tableText = (LinearLayout) findViewById(R.id.table_text);
		tableText1 = (LinearLayout) findViewById(R.id.table_text_midile);
		tableText2 = (LinearLayout) findViewById(R.id.table_text_below);

		l_top_layout = (LinearLayout) findViewById(R.id.layout_top);
		img_back = (ImageView) findViewById(R.id.imageView1);

		ll_btn = (LinearLayout) findViewById(R.id.ll_textview1);
		img_check = (ImageView) findViewById(R.id.imageView_cheat);
		
		
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(displayMetrics);

		int width_2 = displayMetrics.widthPixels;

		// Fits eight tiles plus margins into the screen width: on a 1080-pixel-wide screen (1080 -
		// 120) / 8 = 120, and the layout params below add 5, giving a 125 by 125 tile.
		hight_btn = (width_2 - 120) / 8;

		weidth_btn = hight_btn;

		// Picks a base text size from the screen size class; a size class not listed leaves
		// textfront at 0.
		int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

		switch (screenSize) {
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			textfront = 26;
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			textfront = 17;
			break;
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			textfront = 14;
			break;
		
		default:
			break;
		}
		
		final Intent intent = getIntent();
		if (intent != null) {
			// The index defaults to 0 without a "level_index" extra; the dialogs below set this
			// same extra when they restart the activity.
			question_index = intent.getIntExtra("level_index", 0);
			Cheat_help=prefltwo.getInt("cheathelptwo", 0);
			System.out.println("xxxxxxxxxxxxxxxxxxxxx"+question_index);
		}
		// If the cheat was used before, its image and label are hidden and the click listener is
		// removed, so it can't be used again on this level.
		if (Cheat_help==1){
			img_check.setVisibility(View.INVISIBLE);
			findViewById(R.id.textView_cheat).setVisibility(View.INVISIBLE);
			img_check.setOnClickListener(null);}
		else{
			img_check.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					AlartWarningCheat("sssss", 1);
				}
			});
		}
		
		String questions = arrquestions[question_index];
		txt_questions.setText(questions);
		txt_questions.setTextSize(textfront);
		total_question=arrquestions.length;
		// answer_length comes from the comparison answer, so it fixes how many slots and list
		// entries exist.
		answer_length = ansArr[question_index].length();
		String str = ansArr[question_index];
		String str_space = ansArr1[question_index];
		// indexOf finds only the first space, so at most one slot gets the wider gap.
		space_index = str_space.indexOf(" ");
		
		
		chk_answer = new String[answer_length];

		arrayListWords =new ArrayList<String>( answer_length);

		System.out.println(str);
		System.out.println(answer_length);
		System.out.println("-----------");

		final LinearLayout.LayoutParams r2 = new LinearLayout.LayoutParams(
				hight_btn + 5, weidth_btn + 5);
		final LinearLayout.LayoutParams r4 = new LinearLayout.LayoutParams(
				hight_btn + 5, weidth_btn + 5);

		r2.setMargins(6, 8, 7, 8);
		// r4 leaves a gap before the letter at the space position
		r4.setMargins(weidth_btn + 8, 8, 7, 9);	

		t = new TextView[answer_length];

		for (j = 0; j < answer_length; j++) {

			t[j] = new TextView(this);
			t1 = new TextView(this);

			// Equal lengths means no gap: slots 0 to 6 go into the middle row and 7 to 13 into the
			// lower row; a slot with index 14 or more is created but added to no row.
			if (ansArr1[question_index].length() == ansArr[question_index].length()) {
				System.out.println("readdddddd");
				if (j < 7) {
					tableText1.addView(t[j], r2);

				} else if (j >= 7 && j < 14) {
					tableText2.addView(t[j], r2);
				}

			} else {
				System.out.println("wright.........");
				// With a space at index 2 to 6, the middle row takes slots 0 to 5, and the slot at
				// the space index gets r4's wider left margin; for a space at 4, slot 4 starts one
				// tile width plus 8 pixels further right. A space at 7 to 13 keeps 7 slots on top
				// and puts the gap in the lower row.
				if (space_index > 1 && space_index < 7) {
					if (j < 6) {
						if (space_index == j) {
							tableText1.addView(t[j], r4);
						} else {
							tableText1.addView(t[j], r2);
						}
					} else if (j >= 6 && j < 13) {
						tableText2.addView(t[j], r2);
					}
				} else if (space_index >= 7 && space_index < 14) {

					if (j < 7) {

						tableText1.addView(t[j], r2);

					} else if (j >= 7 && j < 14) {
						if (space_index == j) {
							tableText2.addView(t[j], r4);
						} else {

							tableText2.addView(t[j], r2);
						}

					}

				}
			}

			t[j].setBackgroundResource(R.drawable.game_answer_box);
			t[j].setTextSize(TypedValue.COMPLEX_UNIT_SP, textfront + 3);

			t[j].setGravity(Gravity.CENTER_HORIZONTAL
					| Gravity.CENTER_VERTICAL);

			// Tag and id both carry the slot index; the slot's click listener uses the id to reset
			// the matching entry of arrayListWords.
			t[j].setTag(j);

			t1.setText(null);
			
			t[j].setId(j);
			
			// Centres the row holding the last slot: answers up to 7 characters fit in the middle
			// row, and 8 to 14 spill into the lower one.
			if (ansArr[question_index].length() <= 7) {
				tableText1.setGravity(Gravity.CENTER_HORIZONTAL|
						Gravity.CENTER_VERTICAL);
			} else if (ansArr[question_index].length() >= 8
					&& ansArr[question_index].length() <= 14) {

				tableText2.setGravity(Gravity.CENTER_HORIZONTAL
						| Gravity.CENTER_VERTICAL);
			}

		}

		listSize = t.length;
		option_count = suggestedkey[question_index].length();
		final String str1 = suggestedkey[question_index];
		// current_qid is final so that the tile listeners can pass it to CheckData.
		final int current_qid = question_index;

		// "-1" marks an empty answer slot
		for (int t = 0; t < answer_length; t++) {

			arrayListWords.add(t, "-1");

		}
		System.out.println("output:::::" + arrayListWords);

		TableRow.LayoutParams r1 = new TableRow.LayoutParams(hight_btn + 5,
				weidth_btn + 5);
		r1.setMargins(5, 8, 6, 9);

		for (jk = 0; jk < option_count; jk++) {

			// A new TableRow starts at every seventh tile, so 12 options give rows of 7 and 5.
			if (jk % 7 == 0) {
				tr_button = new TableRow(this);
				System.out.println("J=" + jk);
				tableButton.addView(tr_button);
			}

			btn = new TextView(this);
			btn.setGravity(Gravity.CENTER_HORIZONTAL
				     | Gravity.CENTER_VERTICAL);
			btn.setTextColor(Color.BLACK);
			btn.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			btn.setSelected(true);
			btn.setBackgroundResource(R.drawable.game_question_box);
			btn.setId(jk);
			btn.setTypeface(null, Typeface.BOLD);

			Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.flyin);
			btn.startAnimation(anim);
			// Tile jk shows character jk of the option string upper-cased, and its id jk is that
			// position.
			char s = str1.charAt(jk);
			btn.setText(String.valueOf(s).toUpperCase());
			btn.setTextSize(textfront+3);

			for(int textlength=0;textlength<str1.length();textlength++){
			}
				 System.out.println("wwwwwwwwww" + hight_btn
						+ "ttttt" + weidth_btn);

			// Each tile listener fills one slot, records the letter and hides the tile; it acts
			// only while filled_slots is below answer_length, but it always calls CheckData
			// afterwards.
			btn.setOnClickListener(new OnClickListener() {

				private boolean flag;
				private String txt_text, btn_text;
				private int g ,click_key;

				@Override
				public void onClick(View v) {
					System.out.println(((TextView) v).getText());
				final TextView b = (TextView) v;
				g=v.getId();
				flag = true;
					
					if (filled_slots < answer_length) {
						t[filled_slots].setTextColor (Color.WHITE);
						// The loop skips slots whose text test marks them occupied and stops at
						// the first other slot, which takes the tile's letter and gets a listener
						// that undoes it.
						for (slot_index = 0; slot_index < answer_length; slot_index++) {

							if (t[slot_index].getText().toString() != "") {

								continue;
							}

					btn_text = b.getText()
										.toString().toUpperCase();
							System.out.println("ppppointtttt" + slot_index);
							t[slot_index].setTextColor (Color.WHITE);
							t[slot_index].setText(btn_text);
							t[slot_index].setTypeface(null, Typeface.BOLD);
							
							// Tapping a filled slot undoes the placement: the list entry at the
							// slot's id becomes "-1", filled_slots drops by one, the slot empties
							// and loses its listener, and the tile b that filled it is shown
							// again.
							t[slot_index]
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {
											TextView txt = (TextView) v;
											System.out.println("tttttt"
													+ v.getId());
											click_key = v.getId();
											txt_text = txt.getText().toString();
											arrayListWords
													.indexOf(txt_text);
											arrayListWords.set(click_key, "-1");
											System.out.println("sss"
													+ click_key);
											slot_index = click_key;
											filled_slots--;
											txt.setOnClickListener(null);
											txt.setText("");
										
											b.setVisibility(View.VISIBLE);
											
											
										}
									});
							break;
						}

						// The letter also goes into the first "-1" entry of arrayListWords, which
						// need not be the slot's own index once slots have been cleared out of
						// order.
						String checker = "-1";
						for (int k = 0; k < arrayListWords.size(); k++) {
							if (checker.equalsIgnoreCase(arrayListWords.get(k))) {
								System.out.println("insertingword"
										+ arrayListWords);
								arrayListWords.set(k, btn_text);
								break;
							}
						}
						// Hiding the tile keeps one letter from being used twice; the tile is
						// shown again only when its slot is tapped.
						b.setVisibility(View.INVISIBLE);
						filled_slots++;
					
					}
					System.out.println("2222222222222222222"+arrayListWords);
					// Example with a 5-letter answer: after three taps the list is [A, B, C, -1,
					// -1], the guess has 3 letters and CheckData opens nothing; the fifth tap
					// opens either the congratulation or the wrong dialog.
					CheckData(arrayListWords,current_qid,Cheat_help);
				
				}
			});

			tr_button.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			tr_button.addView(btn, r1);
			
			
		}
		// The on-screen back image is the route to MainLevel, while the hardware back key only
		// shows a toast.
		img_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
		     
				Intent i=new Intent(GameLevelTwo.this,MainLevel.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				
				
			}
		});
		
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lets the banner helper fit the smart banner again when the orientation changes while
		// this activity stays alive.
		utility.displaySmartBannerAdsForOrientationChange();
	}

	/**
	 * For the back key it shows a toast; for every key it returns false without calling the
	 * superclass handler.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	Toast.makeText(getApplicationContext(), "Please Use Upper Back", Toast.LENGTH_LONG).show();
	    	
	    }
	    return false;
	}
		
	/**
	 * Asks the player to confirm the cheat, and str and level are not read. Confirming waits 300
	 * ms, then stores the flag, fills in the answer and hides the tiles; the other button only
	 * dismisses the dialog.
	 */
	private void AlartWarningCheat(String str, int level) {

		final Dialog dialog = new Dialog(GameLevelTwo.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alart_warningcheat);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
		LayoutParams.MATCH_PARENT);
			
		
		dialog.setOnKeyListener(new Dialog.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface arg0, int keyCode,
						android.view.KeyEvent event) {
					if ((keyCode ==  android.view.KeyEvent.KEYCODE_BACK)) {
					
					}
					return false;
				}
			});
		

		Button button = (Button) dialog.findViewById(R.id.password);
		Button button2 = (Button) dialog.findViewById(R.id.password22);

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		

		
		

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				

				Handler handler = new Handler();       
				handler.postDelayed(new Runnable() {
					public void run() {
						
						 // The flag is committed before the answer is shown, so the cheat counts
						 // as used even if the level is restarted from here.
						 Cheat_help=1;
						editor.putInt("cheathelptwo", Cheat_help);
						editor.commit();
						CheatcodeGenarater( question_index,Cheat_help);
	       		tableButton.setVisibility(View.INVISIBLE);
	                } 
	            },300);   
			
			}
		});

		
		dialog.setCancelable(false);
		dialog.setOnKeyListener(new Dialog.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					android.view.KeyEvent event) {
				if ((keyCode ==  android.view.KeyEvent.KEYCODE_BACK)) {
				
				}
				return false;
			}
		});
		dialog.show();

	}

	/**
	 * Writes each character of the current answer into slots 0 onward, upper-cased and in white,
	 * then after 100 ms opens the thanks dialog that leads on. The level_index parameter hides the
	 * field of that name and is passed on unchanged.
	 */
	private void CheatcodeGenarater(final int level_index,final int cheat_help) {
		
	String str_answer = ansArr[question_index];	
	for (int li = 0; li < str_answer.length(); li++) {
		char s = str_answer.charAt(li);
	t[li].setText(String.valueOf(s).toUpperCase());
		t[li].setTextColor ( Color.WHITE );	
		Character.toString(s);
		}
	
		Handler handler = new Handler();       
		handler.postDelayed(new Runnable() {
		public void run() {
			AlartThanks(arrayListWords,level_index,cheat_help);
			
		}
		},100);   	
	
	}
	
	/**
	 * Stores the answered index and cheat flag in fields, because the OK listener runs later and
	 * reads them from the activity.
	 */
	private void AlartThanks(ArrayList<String> words, int level_index,int cheat_help) {
		this.level_index = level_index;
		this.level_help = cheat_help;
		final Dialog dialog = new Dialog(GameLevelTwo.this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
		dialog.setContentView(R.layout.alart_thanks);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		
		ImageButton button = (ImageButton) dialog
				.findViewById(R.id.thanks_dialogButtonOK);
		
		
		
		button.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			
				// Once level_index reaches total_question, the level-complete dialog opens instead
				// of a restart; with 20 questions, answering index 19 gives 20 and ends the level.
				GameLevelTwo.this.level_index++;
				System.out.println("qqqqqqqqq"+GameLevelTwo.this.level_index);
				if (GameLevelTwo.this.level_index == total_question) {
					AlartLevelChange();
					return;
				}
				// The next question runs in a new instance of this activity, and finish removes
				// the current one, so the back stack does not grow by one per question.
				Intent i=new Intent(GameLevelTwo.this,GameLevelTwo.class);
				i.putExtra("level_index",GameLevelTwo.this.level_index);
				i.putExtra("Level_help",level_help);
				startActivity(i); 
				finish();
				GameLevelTwo.this.overridePendingTransition(R.anim.up_side, R.anim.down_side);
				}
			});
		dialog.show();
		
	}
	
	/**
	 * Joins every non-"-1" entry of words in order into a guess and compares it with the stored
	 * answer, ignoring case. A mismatch counts as wrong only when the guess has as many letters as
	 * the answer, so a partial guess opens no dialog.
	 */
	protected void CheckData(ArrayList<String> words, int current_qid,final int cheatvalue) {
		ArrayList<String>  filtered = new ArrayList<String> ();
		System.out.println("finalAns"+ansArr[current_qid]);
		String listString = "";
		String checker = "-1";
		 for (int h =0; h <words.size(); h++ )
		 {
			if (checker.equalsIgnoreCase(words.get(h))) {
				 System.out.println("dddddddd"+words);
			}else{
				filtered.add(words.get(h));
			}
		}
		 System.out.println("eeeeeeeeee"+filtered);
		StringBuilder sb = new StringBuilder();
		for (String s : filtered)
		{
		    listString += s;
		    sb.append(s);
		}
		if (ansArr[current_qid].equalsIgnoreCase(listString)) {
				System.out.println("aaaaaaaaaaa"+listString);
			String message = "congratulations";
			showCustomDialog(message,current_qid,cheatvalue);
		} else {
			if (ansArr[current_qid].length() == filtered.size()) {
				String message = "wrong";
				AlartWrong(message, current_qid);
			}
		}
	}

	/**
	 * Congratulation dialog: OK advances to the next question or, after the last, opens the
	 * level-complete dialog; str is not read.
	 */
	protected void showCustomDialog(String str, final int index, final int cheatvalue) {
		this.level_index = index;
		this.level_help = cheatvalue;
		final Dialog dialog = new Dialog(GameLevelTwo.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().getAttributes().windowAnimations = R.style.Animation;
		dialog.setContentView(R.layout.alart_congratulation);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		
		dialog.setOnKeyListener(new Dialog.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					android.view.KeyEvent event) {
				if ((keyCode ==  android.view.KeyEvent.KEYCODE_BACK)) {
				
				}
				return false;
			}
		});

		ImageButton button = (ImageButton) dialog
				.findViewById(R.id.dialogButtonOK);

		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				
			
					GameLevelTwo.this.level_index++;
					
					if ((GameLevelTwo.this.level_index ==total_question))
					{
						AlartLevelChange();
						
					} else {
						
					System.out.println("qqqqqqqqq"+total_question);
						final Intent i=new Intent(GameLevelTwo.this,GameLevelTwo.class);
						i.putExtra("level_index",level_index);
					i.putExtra("Level_help",level_help);
						// The restart runs 400 ms after the dialog is dismissed.
						Handler handler = new Handler();       
						handler.postDelayed(new Runnable() {
						public void run() {
							startActivity(i);
							finish();
							
						}
						},400);   	
						
					}
					
			
			}

			
		});
		dialog.setCancelable(false);
		dialog.setOnKeyListener(new Dialog.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					android.view.KeyEvent event) {
				if ((keyCode ==  android.view.KeyEvent.KEYCODE_BACK)) {
				}
				return false;
			}
		});
		dialog.show();
		
		
	}
	
	/**
	 * Shown after the last question of the level; both buttons start MainLevel with the same
	 * transition.
	 */
	public void  AlartLevelChange() {
		final Dialog dialog = new Dialog(GameLevelTwo.this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alart_levelchange);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		
		Button button2 = (Button) dialog.findViewById(R.id.l_password22);
		Button button = (Button) dialog.findViewById(R.id.l_password);

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent inttent=new Intent(GameLevelTwo.this,MainLevel.class);
				startActivity(inttent);
				GameLevelTwo.this.overridePendingTransition(R.anim.up_side, R.anim.down_side);
				
			}
		});

		button2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent inttent=new Intent(GameLevelTwo.this, MainLevel.class);
				startActivity(inttent);
				overridePendingTransition(R.anim.up_side, R.anim.down_side);
			}
		});
		
		dialog.setCancelable(false);
		dialog.setOnKeyListener(new Dialog.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					android.view.KeyEvent event) {
				if ((keyCode ==  android.view.KeyEvent.KEYCODE_BACK)) {
					
				}
				return false;
			}
		});
		dialog.show();

	}
	
	/**
	 * Wrong-answer dialog: OK restarts this activity with the same index, so the slots and tiles
	 * are rebuilt empty; str is not read.
	 */
	private void AlartWrong(String str, int index) {

		this.level_index = index;
		final Dialog dialog = new Dialog(GameLevelTwo.this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alart_wrong);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);

		
		ImageButton button = (ImageButton) dialog
				.findViewById(R.id.dialogButtonOK);

		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				System.out.println("qqqqqqqqq"+GameLevelTwo.this.level_index);
				Intent i=new Intent(GameLevelTwo.this,GameLevelTwo.class);
				i.putExtra("level_index",level_index);
				startActivity(i); 
				finish();
				GameLevelTwo.this.overridePendingTransition(R.anim.up_side, R.anim.down_side);
			}
		});

		
		
		dialog.setCancelable(false);
		dialog.setOnKeyListener(new Dialog.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface arg0, int keyCode,
					android.view.KeyEvent event) {
				if ((keyCode ==  android.view.KeyEvent.KEYCODE_BACK)) {
				}
				return false;
			}
		});
		dialog.show();

	}

	

}
