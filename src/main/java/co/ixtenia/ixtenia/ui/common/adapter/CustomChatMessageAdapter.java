/*
 * Drives a scripted chat that collects profile answers: allItemList holds the full question
 * script, mItemList holds the rows shown so far, and currentQuestionIndex points at the next
 * script entry to reveal. getView draws each row according to its type string. A question row is
 * drawn on the left with an input control: a date picker, gender buttons, or a button that opens
 * another activity for a result. An answer row is drawn as a bubble on the right. Answering
 * appends a TO_TEXT_RESPONSE row, advances the index and calls updateList, which appends the next
 * question or, when the script is used up, finishes the host activity with RESULT_OK. Answers
 * given inside this adapter go straight to CustomChatActivity.editProfile.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.AutoProfile;
import co.ixtenia.ixtenia.data.net.UpdateProfileParams;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.ui.common.ExpandSelectActivity;
import co.ixtenia.ixtenia.ui.common.LocationListSelectActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.CustomChatActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.EducationActivity;
import co.ixtenia.ixtenia.ui.seeker.activities.SGSeekerStatusActivity;

import com.google.android.flexbox.FlexboxLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;

public class CustomChatMessageAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private String userEmailId;
    private final Activity mContext;
    private static final int TYPE_USER_MESSAGE = 1;
    private static final int TYPE_ADMIN_MESSAGE = 2;
    private LinearLayout llChatMessage;
    /**
     * Free-text input bar; getView shows it only while the last row is a free-text question.
     */
    private RelativeLayout rlTextInput;

    /**
     * Index into allItemList of the next question updateList will append; the answer handlers
     * advance it by one before calling updateList.
     */
    private int currentQuestionIndex = 0;
    /**
     * Rows currently displayed, in order; getCount, getItem and getView read only this list.
     */
    private ArrayList<AutoProfile> mItemList;
    private String previousAnswer = "";
    private ProgressDialog mProgressAudioDialog;
    /**
     * Full ordered question script; entries are copied from here into mItemList one at a time.
     */
    private ArrayList<AutoProfile> allItemList;
    /**
     * Field inside rlTextInput that receives focus and the soft keyboard for free-text questions.
     */
    private EditText editText;

    public CustomChatMessageAdapter(Activity context, String userEmail, LinearLayout mllChatMessage, RelativeLayout mrlTextInput,
                                    ArrayList<AutoProfile> allMessages, ArrayList<AutoProfile> mItemList, EditText editText) {
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The allMessages argument becomes the displayed list and the argument named mItemList
        // becomes the script in allItemList, so callers must pass them in that order.
        this.mItemList = allMessages;
        userEmailId = userEmail;
        llChatMessage = mllChatMessage;
        rlTextInput = mrlTextInput;
        allItemList = mItemList;
        this.editText = editText;

    }

    private String TAG = "CustomChatMessageAdapter";

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public AutoProfile getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Neither delete nor clear calls notifyDataSetChanged, so the list view shows the change only
     * after the next refresh, such as the one addToList or updateList triggers.
     */
    public void delete(Object object) {
        mItemList.remove(object);
    }

    public void clear() {
        mItemList.clear();
    }

    public void setCurrentQuestionIndex(int currentQuestionIndex) {
        this.currentQuestionIndex = currentQuestionIndex;
    }

    public int getCurrentQuestionIndex() {
        return currentQuestionIndex;
    }

    /**
     * Reveals the next question or ends the chat. With a script of 3 entries and
     * currentQuestionIndex 2, the third entry is appended and the list is redrawn; once the index
     * reaches 3 the size check fails and the activity finishes instead. Calling twice without
     * advancing the index appends the same entry twice.
     */
    public void updateList() {
        GJLogger.showLog(TAG, "allItemList.size():" + allItemList.size() + "|currentQuestionIndex:" + currentQuestionIndex);
        if (allItemList.size() > currentQuestionIndex) {
            mItemList.add(allItemList.get(currentQuestionIndex));
            notifyDataSetChanged();
        } else {

            // no questions left: return to the caller
            if (mContext != null) {
                Intent intent = new Intent();
                // Echoes the INTENT_DATA_TYPE extra the activity was started with into the result;
                // when the launch intent lacks it, the result intent carries no extras.
                if (mContext.getIntent().hasExtra(CustomChatActivity.INTENT_DATA_TYPE))
                    intent.putExtra(CustomChatActivity.INTENT_DATA_TYPE, mContext.getIntent().getStringExtra(CustomChatActivity.INTENT_DATA_TYPE));
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        }
    }


    /**
     * Appends a row and redraws; it does not touch currentQuestionIndex.
     */
    public void addToList(AutoProfile autoProfile) {
        mItemList.add(autoProfile);
        notifyDataSetChanged();
    }

    /**
     * Row view cache keyed by string name, stored as the tag of each inflated row so findViewById
     * runs only when a row is first inflated.
     */
    private class ViewHolder {
        private Hashtable<String, View> holder = new Hashtable<String, View>();
        private int type;

        public int getViewType() {
            return type;
        }

        public void setViewType(int tup) {
            this.type = tup;
        }

        public void setView(String s, View v) {
            holder.put(s, v);
        }

        public View getView(String s) {
            return holder.get(s);
        }

        /**
         * Typed lookup; Class.cast throws ClassCastException when the stored view is not of type
         * c, and returns null for a name never stored.
         */
        public <T> T getView(String s, Class<T> c) {
            return c.cast(getView(s));
        }
    }

    private boolean isPreviousAnswerDialog = false;

    /**
     * Opens a date picker for the DOB question. Picking a date records the answer bubble, reveals
     * the next question and sends the birth date to the profile update, in that order inside
     * onDateSet; cancelling the dialog changes nothing.
     */
    private void showDateDialog(Context context, int year, int month, int day, final int position) {
        Calendar c = Calendar.getInstance();
        final Calendar restrictBirthday = Calendar.getInstance();
        restrictBirthday.set(Calendar.DATE, c.get(Calendar.DATE));
        restrictBirthday.set(Calendar.MONTH, c.get(Calendar.MONTH));
        // If today is day D of month M in year Y, restrictBirthday becomes day D of month M in
        // year Y minus 16, at the current time of day, and setMaxDate below makes any later date
        // unselectable.
        restrictBirthday.set(Calendar.YEAR, c.get(Calendar.YEAR) - 16);
        // latest selectable birth date is 16 years before today
        DatePickerDialog datePickerDialogFrom = new DatePickerDialog(context,
                new android.app.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // Starts from now and overwrites year, month and day; the yyyy-MM-dd
                        // format then drops the time of day.
                        Calendar selectedDate = Calendar.getInstance();
                        selectedDate.set(Calendar.YEAR, year);
                        selectedDate.set(Calendar.DATE, dayOfMonth);
                        selectedDate.set(Calendar.MONTH, monthOfYear);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

                        // Advancing the index before updateList makes updateList append the
                        // question after DOB rather than DOB again.
                        setCurrentQuestionIndex(currentQuestionIndex + 1);
                        AutoProfile message = new AutoProfile();
                        message.setType("TO_TEXT_RESPONSE");
                        message.setAnswer(sdf.format(selectedDate.getTime()));
                        addToList(message);
                        updateList();

                        // The same yyyy-MM-dd string shown in the bubble is sent as birthdate.
                        UpdateProfileParams req = new UpdateProfileParams();
                        req.birthdate = sdf.format(selectedDate.getTime());
                        CustomChatActivity.editProfile(req, mContext);

                    }
                }, year, month, day);
        datePickerDialogFrom.getDatePicker().setMaxDate(restrictBirthday.getTimeInMillis());
        datePickerDialogFrom.show();
    }

    public void createDob(Context myContext) {

    }

    /**
     * Rebuilds the two gender choice buttons inside the given option box; getView calls it on
     * every bind of a GENDER row.
     */
    public void createGender(final Context myContext, FlexboxLayout ll_layout) {
        // Clearing first keeps repeated binds from stacking extra buttons in a recycled row.
        ll_layout.removeAllViews();
        final DataButton dataButton = new DataButton();
        dataButton.setType("GENDER");
        dataButton.setId("1");
        dataButton.setToDisplay("Male");

        // Id "1" is Male and "2" is Female; the click sends the id as gender, not the label.
        ll_layout.addView(createNextQuestionUi(myContext, dataButton, ll_layout));

        final DataButton dataButton_f = new DataButton();
        dataButton_f.setType("GENDER");
        dataButton_f.setId("2");
        dataButton_f.setToDisplay("Female");

        ll_layout.addView(createNextQuestionUi(myContext, dataButton_f, ll_layout));
        // The slide_up animation plays on every bind, including rebinds caused by
        // notifyDataSetChanged.
        Animation anim_slide_hid = AnimationUtils.loadAnimation(myContext, R.anim.slide_up);
        ll_layout.startAnimation(anim_slide_hid);
    }

    /**
     * Builds one pink rounded choice button labelled with dataButton's display text; clicking it
     * answers the current question with that text.
     */
    public LinearLayout createNextQuestionUi(final Context myContext, final DataButton dataButton, final FlexboxLayout ll_layout) {
        LinearLayout layout = new LinearLayout(myContext);
        LinearLayout.LayoutParams chatParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins here and padding below are raw pixel values rather than dp, so their on-screen
        // size varies with screen density.
        chatParam.setMargins(10, 10, 10, 10);
        layout.setLayoutParams(chatParam);
        layout.setBackgroundResource(R.drawable.ret_bg_pink_rounded);
        TextView textView = new TextView(myContext);
        textView.setTextColor(Color.WHITE);

        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        textView.setLayoutParams(textParam);
        textView.setText(dataButton.getToDisplay());
        textView.setTextSize(16);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setPadding(25, 15, 25, 15);
        layout.addView(textView);
        // The DataButton travels with the view as its tag so the click handler can read the id
        // back.
        layout.setTag(dataButton);

        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Adds the chosen label as an answer bubble, advances the index and reveals the
                // next question before sending the gender update, so the bubble lands directly
                // above the next question.
                AutoProfile message = new AutoProfile();
                message.setType("TO_TEXT_RESPONSE");
                message.setAnswer(dataButton.getToDisplay());
                addToList(message);
                setCurrentQuestionIndex(currentQuestionIndex + 1);
                updateList();
                // Shadows the captured dataButton with the same object read back from the tag.
                DataButton dataButton = (DataButton) v.getTag();

                UpdateProfileParams req = new UpdateProfileParams();
                req.gender = dataButton.getId();
                CustomChatActivity.editProfile(req, myContext);

                // Hides the option box once a choice is made.
                ll_layout.setVisibility(View.GONE);


            }
        });
        return layout;
    }

    public void clickNext(final Context myContext, FlexboxLayout ll_layout, RelativeLayout rlUserMessageLayout) {

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each row is rebound from scratch. Visibilities are reset first, then one branch per type
        // string configures the row, and finally the last row alone decides whether the free-text
        // input bar is shown.
        final AutoProfile item = getItem(position);


        // Views are looked up once per inflation and cached in the holder; recycled rows skip this
        // block.
        if (convertView == null) {
            ViewHolder holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.custom_user_chat_message,
                    parent, false);
            View left_message = convertView.findViewById(R.id.left_container);
            holder.setView("option_box", convertView.findViewById(R.id.left_ll_bot_container));
            holder.setView("left_container", left_message);
            holder.setView(
                    "left_thumbnail",
                    (ImageView) convertView
                            .findViewById(R.id.img_left_thumbnail));
            holder.setView("ll_button", (LinearLayout) convertView.findViewById(R.id.ll_button));
            holder.setView("button_name", (TextView) convertView.findViewById(R.id.button_name));

            holder.setView("btn_view_details",
                    (Button) convertView.findViewById(R.id.btn_view_details));
            holder.setView("left_message",
                    (TextView) convertView.findViewById(R.id.txt_left));
            holder.setView("right_container", convertView.findViewById(R.id.right_container));
            holder.setView(
                    "right_thumbnail",
                    (ImageView) convertView
                            .findViewById(R.id.img_right_thumbnail));
            holder.setView("right_message",
                    (TextView) convertView.findViewById(R.id.txt_right));
            holder.setView("right_time",
                    (TextView) convertView.findViewById(R.id.txt_right_time));

        convertView.setTag(holder);

        }

        // Holds the view objects.
        ViewHolder holder = (ViewHolder) convertView.getTag();

        // Resets every toggled view, because a recycled row may still show the buttons or bubble
        // of the type it last displayed.
        holder.getView("ll_button").setVisibility(View.GONE);
        holder.getView("left_container").setVisibility(View.VISIBLE);
        holder.getView("right_container").setVisibility(View.GONE);

        holder.getView("option_box", FlexboxLayout.class).setVisibility(View.GONE);

        // Answer rows hide the question side entirely and use only the right bubble.
        if (item.getType().equalsIgnoreCase("TO_TEXT_RESPONSE")) {
            holder.getView("left_container").setVisibility(View.GONE);
            GJLogger.showLog(TAG, "answer :" + item.getAnswer());
            // An empty answer leaves both containers hidden, so the row shows no bubble at all.
            if (item.getAnswer().length() > 0) {
                holder.getView("right_container").setVisibility(View.VISIBLE);
                holder.getView("right_message", TextView.class).setVisibility(View.VISIBLE);
                holder.getView("right_message", TextView.class).setText(item.getAnswer());
            }
        } else if (item.getType().equalsIgnoreCase("INTRO")) {
            ((TextView) holder.getView("left_message")).setText(item.getQuestion());
        } else if (item.getType().equalsIgnoreCase("DOB")) {
            // Unlike the EDUCATION, SKILLS, LOCATION and VISA_STATUS branches below, this one
            // makes the action button visible whatever the row's position.
            holder.getView("right_message", TextView.class).setVisibility(View.GONE);
            ((TextView) holder.getView("left_message")).setText(item.getQuestion());
            createDob(mContext);
            holder.getView("right_container").setVisibility(View.GONE);
            ((TextView) holder.getView("button_name")).setText(R.string.dob);
            ((LinearLayout) holder.getView("ll_button")).setVisibility(View.VISIBLE);
            ((LinearLayout) holder.getView("ll_button")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calendar months are zero-based, so month 0 is the first month; the dialog
                    // always opens on this preset with year 1980, not on an earlier answer.
                    showDateDialog(mContext, 1980, 0, 1, position);
                }
            });
        } else if (item.getType().equalsIgnoreCase("EDUCATION")) {
            ((TextView) holder.getView("left_message")).setText(item.getQuestion());
            holder.getView("right_message", TextView.class).setVisibility(View.GONE);
            holder.getView("right_container").setVisibility(View.GONE);
            ((TextView) holder.getView("button_name")).setText(R.string.title_education);
            // The action button appears only on the newest row, so once a later row is appended
            // this question loses its button on the next redraw.
            if (position == getCount() - 1)
                ((LinearLayout) holder.getView("ll_button")).setVisibility(View.VISIBLE);
            ((LinearLayout) holder.getView("ll_button")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EducationActivity.class);
                    // Request code 1001 identifies this result when it returns to the host
                    // activity's onActivityResult; 1002, 1003 and 1004 below play the same role
                    // for the other pickers.
                    mContext.startActivityForResult(intent, 1001);
                }
            });
        } else if (item.getType().equalsIgnoreCase("SKILLS")) {
            ((TextView) holder.getView("left_message")).setText(item.getQuestion());
            holder.getView("right_message", TextView.class).setVisibility(View.GONE);
            holder.getView("right_container").setVisibility(View.GONE);
            ((TextView) holder.getView("button_name")).setText(R.string.select_skill);
            if (position == getCount() - 1)
                ((LinearLayout) holder.getView("ll_button")).setVisibility(View.VISIBLE);
            ((LinearLayout) holder.getView("ll_button")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intentEdit = new Intent(mContext, ExpandSelectActivity.class);
                    ArrayList<Integer> selectedTypes = new ArrayList<>();

                    // Starts the selection with an empty list of selected ids and type 2.
                    intentEdit.putExtra("selected_types", selectedTypes);
                    intentEdit.putExtra("type", 2);
                    mContext.startActivityForResult(intentEdit, 1002);
                }
            });
        } else if (item.getType().equalsIgnoreCase("LOCATION")) {
            ((TextView) holder.getView("left_message")).setText(item.getQuestion());
            holder.getView("right_message", TextView.class).setVisibility(View.GONE);
            holder.getView("right_container").setVisibility(View.GONE);
            ((TextView) holder.getView("button_name")).setText(R.string.location);
            if (position == getCount() - 1)
                ((LinearLayout) holder.getView("ll_button")).setVisibility(View.VISIBLE);
            ((LinearLayout) holder.getView("ll_button")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, LocationListSelectActivity.class);
                    // Opens the location picker with WORK_FROM_HOME 1, limit 1 and an empty
                    // initial selection.
                    intent.putExtra("WORK_FROM_HOME", 1);
                    intent.putExtra("limit", 1);
                    intent.putParcelableArrayListExtra("locations", new ArrayList<>());
                    mContext.startActivityForResult(intent, 1003);
                }
            });
        } else if (item.getType().equalsIgnoreCase("VISA_STATUS")) {
            ((TextView) holder.getView("left_message")).setText(item.getQuestion());
            holder.getView("right_message", TextView.class).setVisibility(View.GONE);
            holder.getView("right_container").setVisibility(View.GONE);
            ((TextView) holder.getView("button_name")).setText("Visa Status");
            if (position == getCount() - 1)
                ((LinearLayout) holder.getView("ll_button")).setVisibility(View.VISIBLE);
            ((LinearLayout) holder.getView("ll_button")).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SGSeekerStatusActivity.class);
                    intent.putExtra(SGSeekerStatusActivity.INTENT_EXTRA_TYPE, "");
                    mContext.startActivityForResult(intent, 1004);
                }
            });
        } else if (item.getType().equalsIgnoreCase("GENDER")) {
            holder.getView("right_message", TextView.class).setVisibility(View.GONE);
            ((TextView) holder.getView("left_message")).setText(item.getQuestion());
            // Gender choices are rebuilt on every bind but shown only on the last row.
            createGender(mContext, holder.getView("option_box", FlexboxLayout.class));
            if (position == getCount() - 1)
                holder.getView("option_box", FlexboxLayout.class).setVisibility(View.VISIBLE);
            holder.getView("right_container").setVisibility(View.GONE);
        } else if (item.getType().equalsIgnoreCase("MOBILE") ||
                item.getType().equalsIgnoreCase("PROFILE_SUMMARY") ||
                item.getType().equalsIgnoreCase("JOB_HISTORY_COMPANY") ||
                item.getType().equalsIgnoreCase("JOB_HISTORY_POSITION")) {
            // Free-text questions show just the question text; the answer comes from the input bar
            // handled below.
            holder.getView("right_container").setVisibility(View.GONE);
            holder.getView("option_box", FlexboxLayout.class).setVisibility(View.GONE);
            ((TextView) holder.getView("left_message")).setText(item.getQuestion());
            ((TextView) holder.getView("left_message")).setVisibility(View.VISIBLE);
        }

        // Only the last row controls the input bar, so binding any earlier row leaves it
        // unchanged.
        if (position == getCount() - 1) {
            GJLogger.showLog(TAG, "test : last row");
            if (item.getType().equalsIgnoreCase("MOBILE") ||
                    item.getType().equalsIgnoreCase("PROFILE_SUMMARY") ||
                    item.getType().equalsIgnoreCase("JOB_HISTORY_COMPANY") ||
                    item.getType().equalsIgnoreCase("JOB_HISTORY_POSITION")) {
                // The field is made focusable in touch mode before requestFocus, because a focus
                // request has no effect on a view that cannot take focus in touch mode;
                // showSoftInput then raises the keyboard without a tap.
                rlTextInput.setVisibility(View.VISIBLE);

                // free-text questions: focus the input and show the keyboard
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            } else {
                // INVISIBLE rather than GONE keeps the bar's space reserved in the layout.
                rlTextInput.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }
}
