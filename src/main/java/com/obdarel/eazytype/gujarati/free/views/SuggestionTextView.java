/*
 * Shows a shared confirm-removal popup when a suggestion in the suggestion strip that doesn't
 * start with a Latin letter is long-pressed. If the user confirms, the word is blacklisted in the
 * local database and dropped from the strip. The constructor builds the popup content and wires
 * the remove and cancel buttons. onLongClick fills in the message, stores the word and the popup
 * on both buttons as tags, and positions the popup above the strip. The popup and its buttons are
 * static, so all instances share them, and the views from the most recently constructed instance
 * are the ones shown.
 */
package com.obdarel.eazytype.gujarati.free.views;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.inputmethod.latin.LatinIME;
import com.android.inputmethod.latin.SuggestedWords;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obdarel.eazytype.gujarati.free.R;
import com.obdarel.eazytype.gujarati.free.helper.BlackListWords;

import java.util.ArrayList;

public class SuggestionTextView extends AppCompatTextView implements View.OnLongClickListener {
    /**
     * Created on the first construction only and then reused; each later construction replaces its
     * content view.
     */
    public static PopupWindow popupWindow;
    public static TextView removeButton;
    public static TextView cancelButton;
    public static TextView messageText;

    public SuggestionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null, defStyleAttr);
        this.setOnLongClickListener(this);
        Context popUpCtxt = getContext();

        if (popupWindow == null) {
            popupWindow = new PopupWindow(popUpCtxt);
        }

        if (popupWindow != null) {
            // A fresh content view is inflated on every construction, and the static buttons below
            // are rebound to it.
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.delete_suggestion_popup, null);
            popupView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Measuring and laying out with no size limit gives the content a measured width and
            // height before it is shown, which onLongClick needs to place the popup.
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            popupView.layout(0, 0, popupView.getMeasuredWidth(), popupView.getMeasuredHeight());
            removeButton = popupView.findViewById(R.id.removeButton);
            cancelButton =  popupView.findViewById(R.id.cancelButton);
            messageText =  popupView.findViewById(R.id.messageText);

            removeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Key -111 carries the SuggestedWordInfo and key -112 the popup; onLongClick
                    // sets both.
                    Object tag = v.getTag(-111);
                    PopupWindow pw = (PopupWindow) v.getTag(-112);

                    if (pw instanceof PopupWindow) {
                        pw.dismiss();
                    }

                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }


                    if (tag != null && tag instanceof SuggestedWords.SuggestedWordInfo) {
                        BlackListWords helper = new BlackListWords(SuggestionTextView.this.getContext());
                        SuggestedWords.SuggestedWordInfo info = (SuggestedWords.SuggestedWordInfo) tag;

                        // The word is stored only when both mTypedWord and mWord are non-empty, but
                        // it is still removed from the visible strip below either way.
                        if (info.mTypedWord != null && info.mTypedWord.length() != 0 && info.mWord != null && info.mWord.length() != 0) {

                            if (info.mWord != null) {
                                char ch = info.mWord.charAt(0);
                                // only words not starting with a Latin lower-case letter are blacklisted
                                if (ch < 97 || ch > 122) {
                                    SQLiteDatabase db = helper.getWritableDatabase();
                                    try {

                                        ContentValues contentValues = new ContentValues();
                                        contentValues.put("GUJARATIWords",info.mWord);


                                        // replace is SQLite INSERT OR REPLACE, so a row that
                                        // clashes on a unique constraint is replaced instead of
                                        // failing.
                                        db.replace("blacklistedWordsTable", null, contentValues);
                                        FirebaseCrashlytics.getInstance().log("DBHelperWords.java no Exception : \n\n" + info.mWord + "\n\n\nlog end");
                                    } catch (Exception e) {
                                        // A failed write is only printed: the popup is already
                                        // closed and the word is still removed from the strip
                                        // below.
                                        e.printStackTrace();
                                    } finally {
                                        // Closed in finally so the handle is released whether or
                                        // not the write threw.
                                        db.close();
                                    }
                                }
                            }

                        }

                        helper.close();

                        SuggestionStripHalperView global = SuggestionStripHalperView.instance;
                        SuggestedWords currentSuggestionWords = global.currentSuggestedWords;
                        if (currentSuggestionWords != null) {
                            ArrayList<SuggestedWords.SuggestedWordInfo> suggestion = currentSuggestionWords.mSuggestedWordInfoList;
                            if (suggestion != null) {
                                // Removes the first entry equal to info; if none matches, the list
                                // is unchanged but the strip is still redrawn.
                                suggestion.remove(info);
                                global.showSuggestions(global.currentSuggestedWords);
                            }
                        }
                    }
                }
            });

            cancelButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the popups; the -111 tag set on this button is not read
                    // here.
                    PopupWindow pw = (PopupWindow) v.getTag(-112);
                    if (pw instanceof PopupWindow) {
                        pw.dismiss();
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            });


            popupWindow.setContentView(popupView);
        }

    }

    @Override
    public boolean callOnClick() {
        return super.callOnClick();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean onLongClick(View v) {

        // Key -11 must hold the pressed suggestion's SuggestedWordInfo; with any other tag the
        // long press is left unconsumed by returning false.
        Object tag = v.getTag(-11);
        if (tag != null && tag instanceof SuggestedWords.SuggestedWordInfo) {
            SuggestedWords.SuggestedWordInfo info = (SuggestedWords.SuggestedWordInfo) tag;

            // An empty word leaves ch as a space, which is outside a–z, so removal is still
            // offered.
            String lower = info.mWord.toLowerCase();
            char ch = ' ';
            if (lower != null && lower.length() > 0) {
                ch = lower.charAt(0);
            }


            // Latin words are not offered for removal
            if (ch >= 'a' && ch <= 'z') {

                return false;
            }


            // Html.fromHtml renders the word in red bold inside the prompt.
            String htmlString = "Want to remove <font color='red'><strong>" + info.mWord + "</strong></font> ?";

            messageText.setText(Html.fromHtml(htmlString), TextView.BufferType.SPANNABLE );

            // Both buttons get the same tags, so either handler can find the word and the popup.
            removeButton.setTag(-111, info);
            cancelButton.setTag(-111, info);
            removeButton.setTag(-112, popupWindow);
            cancelButton.setTag(-112, popupWindow);
            int[] location = new int[2];
            v.getLocationOnScreen(location);

            // These sizes come from the measure pass done in the constructor.
            int h = popupWindow.getContentView().getMeasuredHeight();
            int w = popupWindow.getContentView().getMeasuredWidth();




            int y1 = SuggestionStripHalperView.instance.getTop();
            // x centres the popup on the pressed view's left edge, so location[0] = 300 and w =
            // 200 give 200. y puts the popup's bottom 10 px above the strip's top, so y1 = 400 and
            // h = 120 give 270.
            popupWindow.showAtLocation(LatinIME.keyboardSwitcher.inputView, Gravity.NO_GRAVITY, location[0] - w / 2, (y1 - h - 10));

            return true;
        }
        return false;
    }
}
