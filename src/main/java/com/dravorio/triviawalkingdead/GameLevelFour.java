/*
 * Runs one question of a letter-arrangement quiz level, using the level-four arrays in HungerGames
 * picked by question_index. It lays out one answer box per letter of the check answer and, below
 * them, one letter tile per character of the option string. A tile tap, while filled_slots is
 * below the answer length, hides the tile, records its letter in the first "-1" entry of
 * arrayListWords, and writes it into an answer box; tapping a filled box undoes this. After each
 * tile tap CheckData compares the joined letters with the answer and opens a congratulation or
 * wrong dialog, which continues by starting a fresh copy of this activity with the "level_index"
 * extra. A one-time reveal, remembered in shared preferences, fills the boxes, and after the last
 * question a dialog leads back to MainLevel.
 */
package com.dravorio.triviawalkingdead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils.TruncateAt;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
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

public class GameLevelFour extends Activity  {

	TableLayout tableButton;
	LinearLayout tableText,tableText1,tableText2,l_top_layout,ll_btn,l_text;
	String[] chk_answer;
	ImageView img_back,img_check;
	/**
	 * Side length in pixels of each box and tile, computed once in onCreate from the display
	 * width; the same value serves as width and height.
	 */
	int weidth_btn,hight_btn;
	UtilityAdsLevel1 utility;
	/**
	 * All four level-four arrays are indexed by question_index: question text, the answer that
	 * sets the box count and is checked, the answer used only to locate the first space, and the
	 * option letters.
	 */
	String[] arrquestions=HungerGames.questionArrayLevel4;
	String[] ansArr=HungerGames.answerArrayLevel4_check;
	String[] ansArr1=HungerGames.answerArrayLevel4;
	String[] suggestedkey=HungerGames.optionArrayLevel4;
	/**
	 * Mirrors the boxes by position: a placed letter or "-1" for empty; CheckData reads it in
	 * index order to build the attempt.
	 */
	ArrayList<String> arrayListWords;
	ArrayList<TextView> textarray ;

	TextView txt_questions;
	int jk;
	TableRow tr_button,tr_text,tr_text1;
	/**
	 * filled_slots goes up on each accepted tile tap and down when a box is cleared, and blocks
	 * placements once it reaches answer_length; level_index and level_help are written by the
	 * result dialogs before moving on.
	 */
	int listSize,slot_index,j,filled_slots,level_index=0,answer_length,option_count,question_index,total_question,level_help=0;
	/**
	 * Answer boxes; a box's view id equals its index here and in arrayListWords, which lets the
	 * clear handler reset the right entry.
	 */
	TextView t[];
	TextView btn,placeholder;
	Editor editor;
	SharedPreferences preflfour;
	/**
	 * Cheat_help is 1 once the reveal was used on this level and is reloaded from preferences in
	 * each onCreate; textfront is the base text size from the screen size class.
	 */
	int space_index,Cheat_help,textfront;

	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView adds content, or the window
		// rejects it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_level);

		 // UtilityAdsLevel1 sets up the smart-banner layout before the banner in adView_level1
		 // loads; it is used again in onConfigurationChanged.
		 utility = new UtilityAdsLevel1(this);
	        utility.setLayoutForSmartBanner();
	        AdView mAdView = (AdView) findViewById(R.id.adView_level1);
	        AdRequest adRequestBanner = new AdRequest.Builder().build();

	        mAdView.loadAd(adRequestBanner);

	        mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

			AdRequest adRequest = new AdRequest.Builder().build();

			mInterstitialAd.loadAd(adRequest);

			// Showing inside onAdLoaded displays the interstitial as soon as it is ready, once per
			// creation, and every question creates a new instance.
			mInterstitialAd.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					mInterstitialAd.show();
				}
			});

		// Level four keeps its cheat flag in its own preferences file, separate from other levels;
		// the editor is reused by the reveal confirmation.
		preflfour = getApplicationContext().getSharedPreferences("SharePref_Cheatfour", Context.MODE_PRIVATE);
		editor = preflfour.edit();

		textarray= new ArrayList<TextView>();
		txt_questions=(TextView)findViewById(R.id.textViewc);
		tableButton= (TableLayout)findViewById(R.id.table_button);
		tableText= (LinearLayout)findViewById(R.id.table_text);
		tableText1= (LinearLayout)findViewById(R.id.table_text_midile);
		tableText2= (LinearLayout)findViewById(R.id.table_text_below);
		l_top_layout=(LinearLayout)findViewById(R.id.layout_top);
		img_back=(ImageView)findViewById(R.id.imageView1);
		ll_btn= (LinearLayout)findViewById(R.id.ll_textview1);
		img_check=(ImageView)findViewById(R.id.imageView_cheat);

		 WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
         DisplayMetrics displayMetrics = new DisplayMetrics();
         wm.getDefaultDisplay().getMetrics(displayMetrics);

         int width = displayMetrics.widthPixels;

          // Subtracts 120 px and splits the rest into eight: a 720 px wide screen gives
          // (720-120)/8 = 75 px per box, plus 5 in the layout params.
          hight_btn=(width-120)/8;
   		  weidth_btn=hight_btn;

   		  // Only the size class of screenLayout is kept; unlisted values such as undefined leave
   		  // textfront at 0.
   		  int layoutsize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

          switch(layoutsize) {
          case Configuration.SCREENLAYOUT_SIZE_XLARGE:
          case Configuration.SCREENLAYOUT_SIZE_LARGE:
                  textfront=26;
                   // on a large screen device ...
                   break;
          case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                  textfront=17;
                   // on a normal screen device ...
                   break;
          case Configuration.SCREENLAYOUT_SIZE_SMALL:
                  textfront=14;
                   // on a small screen device ...
                   break;
          }

          Intent intent=getIntent();
		  if (intent!=null) {
			// Defaults to question 0 when the extra is missing; advancing and retrying both set
			// this extra.
			question_index=intent.getIntExtra("level_index", 0);
			Cheat_help=preflfour.getInt("cheathelpfour", 0);
			System.out.println("xxxxxxxxxxxxxxxxxxxxx"+question_index);

		}
		  // With the reveal used, its image and label are hidden and lose their click handler for
		  // every remaining question here.
		  if (Cheat_help==1) {

			  img_check.setVisibility(View.INVISIBLE);
			  findViewById(R.id.textView_cheat).setVisibility(View.INVISIBLE);
			  img_check.setOnClickListener(null);
		}
		  else {

			  img_check.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {

						AlartWarningCheat("sssss", 1);

					}
				});
				}

		  String questions=arrquestions[question_index];
		  txt_questions.setText(questions);
		  txt_questions.setTextSize(textfront);

		  // Compared with the advanced index in the dialogs to tell that the level's last question
		  // was just solved.
		  total_question=arrquestions.length;

		  // Box count follows the check answer; the gap position follows the first space in the
		  // display answer, -1 if it has none.
		  answer_length=ansArr[question_index].length();
		  String str=ansArr[question_index];

		  String str_space=ansArr1[question_index];

		  space_index=str_space.indexOf(" ");

		  chk_answer=new String[answer_length];
		  arrayListWords = new ArrayList<String>(answer_length);

          System.out.println(str);
          System.out.println(answer_length);

          System.out.println("-----------");

		// params is a plain box; params2 widens the left margin by one box plus 8 px to open a gap
		// at the word break.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(hight_btn+5, weidth_btn+5);
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(hight_btn+5, weidth_btn+5);

		params.setMargins(6, 8, 7,8);
		params2.setMargins(weidth_btn+8, 8, 7, 9);

		t=new TextView[answer_length];

		// Assigns each box to the upper or lower row. Equal answer lengths split 0–6 and 7–13.
		// Different lengths split 0–5 and 6–12 when the space is at 2–6, or 0–6 and 7–13 when it
		// is at 7–13, and the box at index space_index takes params2: space_index 9 opens a gap
		// before box 9 in the lower row. Boxes outside these ranges are created but not attached.
		for (j=0;j<answer_length;j++)
		{
			t[j]=new TextView(this);
			placeholder = new  TextView(this);

			if (ansArr1[question_index].length()==ansArr[question_index].length()) {

				System.out.println("readdddddd");
				if (j<7) {

					tableText1.addView(t[j],params);

				}
				else if (j>=7 && j<14) {

					tableText2.addView(t[j],params);
				}
			}
			else
			{
				System.out.println("wright.........");
				if (space_index>1 && space_index<7) {

					if (j<6) {

						if (space_index==j) {
							tableText1.addView(t[j],params2);
						}
						else {
							tableText1.addView(t[j],params);
						}

					}
					else if (j>=6 && j<13) {

						tableText2.addView(t[j],params);
					}
				}
				else if (space_index>=7 && space_index<14)
				{
					if (j<7) {
						tableText1.addView(t[j],params);

					}
					else if (j>=7 && j<14) {

						if (space_index==j) {
							tableText2.addView(t[j],params2);
						}
						else
							tableText2.addView(t[j],params);
					}
				}
			}

			t[j].setBackgroundResource(R.drawable.game_answer_box);
			t[j].setTextSize(TypedValue.COMPLEX_UNIT_SP,textfront+3);
			t[j].setGravity(Gravity.CENTER);
			// The index is kept as both tag and id; the clear handler uses the id as the
			// arrayListWords position.
			t[j].setTag(j);
			placeholder.setText(null);
			 t[j].setId(j);

			// Centers whichever row holds the final box; up to 7 letters fit in the upper row
			// alone.
			if (ansArr[question_index].length()<=7) {
				tableText1.setGravity(Gravity.CENTER);
			}
			else
			if ( ansArr[question_index].length()>=8 &&ansArr[question_index].length()<=14) {
				 tableText2.setGravity(Gravity.CENTER);
			}

	      }

		listSize=t.length;

		// The tile count equals the length of this option string.
		option_count=suggestedkey[question_index].length();
		String str1=suggestedkey[question_index];
		final int current_qid=question_index;

		// every answer slot starts empty, marked with "-1"
		for(int t=0;t<answer_length;t++)
			{

				// Inside this loop t is the int counter, shadowing the boxes array.
				arrayListWords.add(t, "-1");

			}
			System.out.println("output:::::"+arrayListWords);

		    TableRow.LayoutParams params4= new TableRow.LayoutParams(hight_btn+5,weidth_btn+5);
		 	params4.setMargins(5, 8, 6,9);

			// A new TableRow begins whenever jk is a multiple of 7: 12 options give rows of 7 and
			// 5.
			for (jk=0;jk<option_count;jk++)
			{
				if (jk % 7==0) {

					tr_button = new TableRow(this);

					  System.out.println("J="+jk);

			    	tableButton.addView(tr_button);
				}

				 btn = new TextView(this);

				 btn.setGravity(Gravity.CENTER);
				 btn.setTextColor(Color.BLACK);
				 btn.setEllipsize(TruncateAt.MARQUEE);
				 btn.setSelected(true);
				 btn.setBackgroundResource(R.drawable.game_question_box);

				 // The tile id is its option index; inside the listener the tapped tile is
				 // captured as b so clearing a box can bring it back.
				 btn.setId(jk);
				 btn.setTypeface(null, Typeface.BOLD);
				 // Every tile plays its own fly-in animation when added.
				 Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.flyin);
				   btn.startAnimation(anim);
				   char s = str1.charAt(jk);

				 btn.setText(String.valueOf(s).toUpperCase());
				 btn.setTextSize(textfront+3);

				 for (int l = 0; l < str1.length(); l++) {

				}

				 System.out.println("wwwwwwwwww"+hight_btn+"ttttt"+weidth_btn);

				 // btn_text is stored on the listener, so the letter written to a box is also the
				 // one put into arrayListWords.
				 btn.setOnClickListener(new OnClickListener() {
					String btn_text,txt_text;
					int click_key,g;
					boolean flag;

				public void onClick(View v)

		    	 {

		    		System.out.println(((TextView) v).getText());

				  	TextView b = (TextView) v;

				  	 g=v.getId();

					  flag=true;

				  	 // Once every box is filled, taps skip placement but still reach CheckData.
				  	 if (filled_slots<answer_length) {

				  	t[filled_slots].setTextColor(Color.WHITE);

				  	 // Walks the boxes from index 0 using the test below; the first one that
				  	 // passes gets the uppercase tile letter plus a clear listener, and the loop
				  	 // breaks.
				  	 for (slot_index=0;slot_index<answer_length;slot_index++) {
						if (t[slot_index].getText().toString()=="")
						{

							btn_text = b.getText().toString().toUpperCase();
							System.out.println("ppppointtttt"+slot_index);
							t[slot_index].setTextColor(Color.WHITE);
							 t[slot_index].setText(btn_text);
							 t[slot_index].setTypeface(null, Typeface.BOLD);

							 // Clearing resets the list entry at this box's id to "-1", decrements
							 // filled_slots, removes this listener from the now-empty box and
							 // makes the source tile visible again.
							 t[slot_index].setOnClickListener(new OnClickListener() {

								public void onClick(View v) {

									TextView txt=(TextView)v;

									System.out.println("tttttt"+v.getId());

									click_key=v.getId();
									txt_text=txt.getText().toString();
									arrayListWords.indexOf(txt_text);

										arrayListWords.set(click_key, "-1");
										System.out.println("sss"+click_key);
										slot_index=click_key;
										filled_slots--;
										txt.setOnClickListener(null);
										txt.setText("");
										b.setVisibility(View.VISIBLE);

									}
								});
							    break;

						}

					}

				  	 String checker ="-1";
					    int checkerindex;
					 // Puts the letter into the lowest "-1" entry, matching the lowest-index rule
					 // of the box scan, so each entry lines up with its box.
					 for (checkerindex=0;checkerindex<arrayListWords.size();checkerindex++)
				        {
				            if (checker.equalsIgnoreCase(arrayListWords.get(checkerindex)))
				            {

				            	System.out.println("insertingword"+arrayListWords);
				                arrayListWords.set(checkerindex,btn_text);

				                break;
				            }
				        }

				     // The tile disappears so its letter cannot be used twice until its box is
				     // cleared.
				     b.setVisibility(View.INVISIBLE);

				     filled_slots++;

			}

				  	 System.out.println("2222222222222222222"+arrayListWords);
				  	 // Called after each tile tap, even for partial answers; CheckData chooses
				  	 // whether to open a dialog.
				  	 CheckData(arrayListWords, current_qid, Cheat_help);

				   }

		    	 });
				 tr_button.setGravity(Gravity.CENTER);

				tr_button.addView(btn,params4);

		}

		// Opens MainLevel with a slide animation without finishing this activity, so it remains on
		// the back stack.
		img_back.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent i = new Intent(GameLevelFour.this, MainLevel.class);
				startActivity(i);
				overridePendingTransition(R.anim.right_slide_in,R.anim.right_slide_out);

			}
		});

	}

	/**
	 * When called, only the banner is refitted; the boxes and tiles keep their onCreate sizes.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		utility.displaySmartBannerAdsForOrientationChange();
	}

	/**
	 * For back, shows a toast and returns false without super, so the default back behavior does
	 * not run and this screen stays.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
			if(keyCode==KeyEvent.KEYCODE_BACK){
				 Toast.makeText(getApplicationContext(),"Please Use Upper Back",Toast.LENGTH_LONG).show();

			}
		return false;
	}

	/**
	 * Non-cancelable confirmation for the reveal: one button only closes it, the other triggers
	 * the reveal after a delay.
	 */
	private void AlartWarningCheat(String message,final int questionIndex) {

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alart_warningcheat);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.setCanceledOnTouchOutside(false);
		// Returns false so the key is not consumed; a later setOnKeyListener call replaces this
		// one, and setCancelable(false) keeps back from dismissing.
		dialog.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                    KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if ((event.getAction() == KeyEvent.ACTION_UP)) {

                    } else {

                    }

                }
                return false;
            }

        });

		Button b_btn=(Button)dialog.findViewById(R.id.password);
		Button b_btn1=(Button)dialog.findViewById(R.id.password22);

		b_btn1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		b_btn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				Handler handler = new Handler();
				// After 300 ms the dialog is gone; the flag is committed synchronously before the
				// answer is filled in, so the reveal stays used for this level even if the screen
				// closes right after.
				handler.postDelayed(new Runnable() {
				     public void run() {

				        Cheat_help=1;

						editor.putInt("cheathelpfour",Cheat_help); editor.commit();

						CheatcodeGenarater(question_index,Cheat_help);

						// With the tile table hidden, no tap can alter the revealed answer.
						tableButton.setVisibility(View.INVISIBLE);

				     }
				}, 300);

			}
		});

		dialog.setCancelable(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
		       @Override
		       public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

		           if (keyCode == KeyEvent.KEYCODE_BACK) {
		               if ((event.getAction() == KeyEvent.ACTION_UP)) {

		               } else {

		               }

		           }
		           return false;
		       }

		   });
		dialog.show();
	}

/**
 * Fills every box with the uppercase letters of the check answer, leaving arrayListWords and
 * filled_slots as they were, and opens the thanks dialog after 100 ms. The answer comes from
 * question_index; levelIndex only travels on to AlartThanks.
 */
private void CheatcodeGenarater(int levelIndex,int cheathelp){

		String str_answer=ansArr[question_index];

		for (int i = 0; i < str_answer.length(); i++)
		{
			 char s = str_answer.charAt(i);

			  // t was built with one box per character of this same string, so i never exceeds its
			  // bounds.
			  t[i].setText(String.valueOf(s).toUpperCase());
			  t[i].setTextColor(Color.WHITE);

			  Character.toString(s);
		}

		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
		     public void run() {

		    	 AlartThanks(arrayListWords, levelIndex, cheathelp);
		     }
		   }, 100);

		}

	/**
	 * On OK it advances like the congratulation dialog, but back is not blocked and the next
	 * question starts at once rather than after 400 ms.
	 */
	private void AlartThanks(ArrayList<String>word,int levelIndex,int helplevel) {

		level_index=levelIndex;
		level_help=helplevel;

		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setGravity(Gravity.CENTER);
		dialog.setContentView(R.layout.alart_thanks);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		ImageButton btn=(ImageButton)dialog.findViewById(R.id.thanks_dialogButtonOK);

		btn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				// If the level has 15 questions, finishing index 14 yields 15, equal to
				// total_question, so the level-end dialog opens.
				level_index=level_index+1;
    			System.out.println("qqqqqqqqq"+level_index);
				if (level_index == total_question) {
					AlartLevelChange();
					return;
				}

    			 // A new instance serves the next question and finish() removes this one, keeping
    			 // the back stack from growing.
    			 final Intent i = new Intent(GameLevelFour.this, GameLevelFour.class);
    			 i.putExtra("level_index", level_index);
					i.putExtra("Level_help", level_help);
					startActivity(i);
					finish();
    			overridePendingTransition(R.anim.up_side,R.anim.down_side);

			}
		});

		dialog.show();

	}

	/**
	 * Concatenates the entries that are not "-1" in order and compares the result, ignoring case,
	 * with the check answer. For answer "DOG": D, -1, G makes "DG", unmatched and not full, so
	 * nothing opens; D, O, G opens the congratulation dialog; G, O, D is full but unmatched and
	 * opens the wrong dialog.
	 */
	protected void CheckData(ArrayList<String>arrayListWords,final int current_qid,int helplevel) {

		ArrayList<String> filtered = new ArrayList<String>();

		 System.out.println("finalAns"+ansArr[current_qid]);

		 String listString="";
		  String checker ="-1";

		for(int i=0;i<arrayListWords.size();i++)
        {
            if (checker.equalsIgnoreCase(arrayListWords.get(i)))
            {
            	System.out.println("dddddddd"+arrayListWords);

            }
            else
            	filtered.add(arrayListWords.get(i));

        }

		System.out.println("eeeeeeeeee"+filtered);

		 StringBuilder sb = new StringBuilder();

		for (String s : filtered)
		{
		    listString+=s;
		    sb.append(s);

		}

		 if (ansArr[current_qid].equalsIgnoreCase(listString))
		 {

			 String message="congratulations";
			 System.out.println("aaaaaaaaaaa"+listString);
			 showCustomDialog(message,current_qid,helplevel);

		 }

		 else
		 {

			 if (ansArr[current_qid].length()==filtered.size())
			 {

				String message="wrong";
				AlartWrong(message,current_qid);
			 }

		 }

	}

	/**
	 * The index and help flag go into fields because the OK handler reads them later to build the
	 * next question.
	 */
	protected void showCustomDialog(String message,int levelIndex,int helplevel) {

		level_index=levelIndex;
		level_help=helplevel;

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Applies the Animation style to the dialog window's enter and exit.
		dialog.getWindow().getAttributes().windowAnimations = R.style.Animation;

		dialog.setContentView(R.layout.alart_congratulation);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                    KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if ((event.getAction() == KeyEvent.ACTION_UP)) {

                    } else {

                    }

                }
                return false;
            }

        });

		ImageButton btn=(ImageButton)dialog.findViewById(R.id.dialogButtonOK);

		btn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();
				level_index=level_index+1;
				if (level_index==total_question)
				{

					AlartLevelChange();

				}

				else
				{

					System.out.println("qqqqqqqqq"+total_question);

	    			final Intent i = new Intent(GameLevelFour.this, GameLevelFour.class);
					i.putExtra("level_index", level_index);
					i.putExtra("Level_help", level_help);
					// The next instance is started 400 ms after dismissal, and this one finishes
					// at that moment.
					Handler handler = new Handler();
		 			handler.postDelayed(new Runnable()
		 			{
		 					public void run()
		 					{
		 						startActivity(i);
		 						finish();

		 					}
		 			}, 400);

			}

			}
		});

		// Cannot be cancelled, so leaving requires the OK button.
		dialog.setCancelable(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
		       @Override
		       public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

		           if (keyCode == KeyEvent.KEYCODE_BACK) {
		               if ((event.getAction() == KeyEvent.ACTION_UP)) {

		               } else {

		               }

		           }
		           return false;
		       }

		   });

		dialog.show();

	}

	/**
	 * Shown after the final question; both buttons open MainLevel with the same animation and
	 * neither dismisses the dialog nor finishes this activity.
	 */
	public void AlartLevelChange() {
		 Dialog dialog = new Dialog(this);
		 dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alart_levelchange);

		 dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		 dialog.setCanceledOnTouchOutside(false);
		 Button b_btn=(Button)dialog.findViewById(R.id.l_password22);
		 Button b_btn1=(Button)dialog.findViewById(R.id.l_password);

		 b_btn1.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {

					Intent inttent = new Intent(GameLevelFour.this, MainLevel.class);
					startActivity(inttent);
					overridePendingTransition(R.anim.up_side, R.anim.down_side);

				}
			});

		 b_btn.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {

					Intent i = new Intent(GameLevelFour.this, MainLevel.class);
					startActivity(i);
					overridePendingTransition(R.anim.up_side, R.anim.down_side);

				}
			});

			dialog.setCancelable(false);
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			       @Override
			       public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

			           if (keyCode == KeyEvent.KEYCODE_BACK) {
			               if ((event.getAction() == KeyEvent.ACTION_UP)) {

			               } else {

			               }

			           }
			           return false;
			       }

			   });
			dialog.show();

	}

	/**
	 * A full but wrong attempt relaunches the same question with the same index in a fresh
	 * instance, emptying all boxes and restoring every tile; Level_help is not sent.
	 */
	private void AlartWrong(String message,int levelIndex) {

		level_index=levelIndex;

		Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.alart_wrong);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		ImageButton btn=(ImageButton)dialog.findViewById(R.id.dialogButtonOK);

		btn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				dialog.dismiss();

				System.out.println("qqqqqqqqq"+level_index);

    			final Intent i = new Intent(GameLevelFour.this, GameLevelFour.class);
				i.putExtra("level_index", level_index);

				startActivity(i);
				finish();
    			overridePendingTransition(R.anim.up_side,R.anim.down_side);

			}
		});

		dialog.setCancelable(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
		       @Override
		       public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

		           if (keyCode == KeyEvent.KEYCODE_BACK) {
		               if ((event.getAction() == KeyEvent.ACTION_UP)) {

		               } else {

		               }

		           }
		           return false;
		       }

		   });

		dialog.show();

	}

}
