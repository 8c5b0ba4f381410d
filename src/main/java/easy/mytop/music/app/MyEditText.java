/*
 * A text field with a tap-to-clear icon and a length cap, all wired up in the constructor. The
 * icon resource is attached as the right compound drawable only while the field holds text. The
 * mode is fixed to "editing" and the position to "right" in every listener. A touch listener
 * clears the text when a tap is released over that icon. A text watcher shows or hides the icon
 * after each change and cuts the text back to MAX_LENGTH characters. The three listeners share no
 * state except the captured icon and the field's own text and compound drawables.
 */
package easy.mytop.music.app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import quick.music.just.ttplayer.R;

public class MyEditText extends EditText {
    private static final int MAX_LENGTH = 128;  //Maximal amount of characters in EditText.

    public MyEditText(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Older platforms need the standard edit text background set explicitly
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            setBackgroundResource(android.R.drawable.edit_text);
        }

        /**Event for keys pressed on a real keyboard; the event is never consumed. */
        setOnEditorActionListener(new TextView.OnEditorActionListener() {
            synchronized public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean bHandled = false;
                if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_ENTER: {
                            break;
                        }
                    }
                }
                return bHandled;
            }
        });

        String _clearIcon = "editing"; //  clearing icon position/behaviour:  never | always | editing | unlessEditing
        String mText = "";

        // doing all that delete drawable thing
        final Drawable errorIcon = getResources().getDrawable(R.drawable.icon_error);
        // setCompoundDrawables draws a drawable at the bounds it already has, so the bounds must
        // be set before the icon is attached, and before the height is read from them.
        errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
        setHeight(errorIcon.getBounds().height());

        final Drawable drawable;
        if ("never".equals(_clearIcon)) {
            drawable = null;
        } else if ("always".equals(_clearIcon)) {
            drawable = errorIcon;
        } else if ("editing".equals(_clearIcon)) {
            // At construction mText is empty, so in "editing" mode the drawable is null and the
            // field starts without a clear icon.
            drawable = (mText.equals("")) ? null : errorIcon;
        } else if ("unlessEditing".equals(_clearIcon)) {
            drawable = (mText.equals("")) ? errorIcon : null;
        } else {
            drawable = null;
        }

        final Drawable searchIcon = getResources().getDrawable(android.R.drawable.ic_search_category_default);
        searchIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
        String clearIconPosition = "right"; // start|left|end|right
        // The icon goes in the right slot, which is index 2 of getCompoundDrawables, the slot the
        // touch listener checks.
        MyEditText.this.setCompoundDrawables(
                null,
                null,
                ("right".equals(clearIconPosition)) ? drawable : null,
                null
        );


        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                String clearIconPosition = "right"; // start|left|end|right
                boolean isLeft = ("left".equals(clearIconPosition));
                // Only reacts while an icon is showing in the chosen slot, so taps near the edge
                // of an empty field do nothing.
                if (MyEditText.this.getCompoundDrawables()[(isLeft) ? 0 : 2] != null) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // a tap on the clear icon empties the field
                        if (
                                ((isLeft) && event.getX() < (getPaddingLeft() + errorIcon.getIntrinsicWidth())) ||
                                        (!isLeft) && (event.getX() > (getWidth() - getPaddingRight() - errorIcon.getIntrinsicWidth()))
                                ) {
                            // The hit area is the icon's intrinsic width measured in from the
                            // right padding, e.g. width 400, right padding 10 and icon width 48
                            // accept x greater than 342.
                            clearContentAlert();
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, such as
                // focusing and placing the cursor.
                return false;
            }

            private void clearContentAlert() {
                String _clearIcon = "editing"; //  clearing icon position/behaviour:  never | always | editing | unlessEditing
                String clearIconPosition = "right"; // start|left|end|right

                // Clearing the text also fires onTextChanged, which already hides the icon in
                // "editing" mode. The explicit update below gives the same result.
                setText("");

                final Drawable drawable;
                if ("never".equals(_clearIcon)) {
                    drawable = null;
                } else if ("always".equals(_clearIcon)) {
                    drawable = errorIcon;
                } else if ("editing".equals(_clearIcon)) {
                    drawable = null;
                } else if ("unlessEditing".equals(_clearIcon)) {
                    drawable = errorIcon;
                } else {
                    drawable = null;
                }
                MyEditText.this.setCompoundDrawables(
                        null,
                        null,
                        ("right".equals(clearIconPosition)) ? drawable : null,
                        null
                );
            }
        });
        addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Recomputes the icon from the full current text on every change, so typing the first
            // character shows it and deleting the last one hides it again.
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String _clearIcon = "editing"; // clearing icon position/behaviour:  never | always | editing | unlessEditing
                String clearIconPosition = "right"; // start|left|end|right

                final Drawable drawable;
                if ("never".equals(_clearIcon)) {
                    drawable = null;
                } else if ("always".equals(_clearIcon)) {
                    drawable = errorIcon;
                } else if ("editing".equals(_clearIcon)) {
                    drawable = MyEditText.this.getText().toString().equals("") ? null : errorIcon;
                } else if ("unlessEditing".equals(_clearIcon)) {
                    drawable = MyEditText.this.getText().toString().equals("") ? errorIcon : null;
                } else {
                    drawable = null;
                }
                MyEditText.this.setCompoundDrawables(
                        null,
                        null,
                        ("right".equals(clearIconPosition)) ? drawable : null,
                        null
                );
            }

            public void afterTextChanged(Editable s) {
                // Lets keep EditText "MAX_LENGTH" chars at most
                if (s != null) {
                    if (s.length() > MAX_LENGTH) {
                        // Calling setText here runs this watcher again with 128 characters, which
                        // fails the length check, so the re-entry stops after one pass. For
                        // example, pasting 130 characters keeps the first 128.
                        setText(s.subSequence(0, MAX_LENGTH));
                        //Putting cursor at the end of text, after limiting string length!
                        setSelection(MAX_LENGTH);
                    }
                }
            }
        });

    }


}
