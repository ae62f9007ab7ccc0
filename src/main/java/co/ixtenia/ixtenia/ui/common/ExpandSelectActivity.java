/*
 * Shows an expandable list from which the caller picks categories or skills, and returns the picks
 * as an activity result. onCreate reads the preselected IDs, the cap and the list type from the
 * intent, builds the matching adapter, then attaches it and calls mPresenter.start(). The reset
 * button, the presenter's selection and saveResult work together. onClick switches between
 * clearing and selecting all through a tag on the reset label. saveResult checks the presenter's
 * selection against the caps before sending it back under ARGS_SELECTED_TYPES.
 */
package co.ixtenia.ixtenia.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.utility.UiHelper;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.BizTypeExpandableListAdapter;
import co.ixtenia.ixtenia.ui.common.adapter.SkillExpandableListAdapter;
import co.ixtenia.ixtenia.ui.common.contact.ExpandSelectContact;

import java.util.ArrayList;

public class ExpandSelectActivity extends BaseActivity implements ExpandSelectContact.View, View.OnClickListener {

    // 选择分类，保存的时候记得验证一下，不能多于 mSelectLimit 个
    /*
    多选，默认的几个按钮，全选，重置，以及最下面的保存
    限制一下最多只能选5个 skill
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ExpandableListView listview;

    public final static int TYPE_CATEGORY = 1;
    public final static int TYPE_SKILLS = 2;
    public static final String INTENT_TYPE = "type";
    public static final String INTENT_SELECT_LIMIT = "select_limit";
    public static final int SINGLE_SELECTION = 1;
    public static final String ARGS_SELECTED_TYPES = "selected_types";
    public static final String INTENT_CATEGORY_FOR_AUTO_JOBS = "INTENT_CATEGORY_FOR_AUTO_JOBS";


    private BaseExpandableListAdapter mAdapter;
    private int type; // 1 是category, 2 是skill

    /**
     * Preselected IDs from the intent, replaced by an empty list when the extra is absent, so the
     * adapter is given a list rather than null.
     */
    private ArrayList<String> seletedIDs;

    private ExpandSelectContact.Presenter mPresenter;

    /**
     * Cap on how many items may be saved. The default 0 and the value 1 both skip the count check
     * in saveResult, and 1 also hides the save and reset bar.
     */
    private int mSelectLimit = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_expand_select_list);
        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView toolbar_textview = findViewById(R.id.tv_toolbar);

        if(getIntent() != null) {
            seletedIDs = getIntent().getStringArrayListExtra(ARGS_SELECTED_TYPES);
            mSelectLimit = getIntent().getIntExtra(INTENT_SELECT_LIMIT , 0);
            type = getIntent().getIntExtra(INTENT_TYPE, 0);
            if(seletedIDs == null) seletedIDs = new ArrayList<>();

            if(type == TYPE_CATEGORY) {
                // Only the presence of this extra is checked, never its value: it decides whether
                // the notice is shown.
                if(getIntent().hasExtra(INTENT_CATEGORY_FOR_AUTO_JOBS)) {
                    TextView tv_notice
                            = findViewById(R.id.tv_notice);
                    tv_notice.setVisibility(View.VISIBLE);
                }
                else {
                    TextView tv_notice
                            = findViewById(R.id.tv_notice);
                    tv_notice.setVisibility(View.GONE);
                }
                toolbar.setTitle((String) null);
                toolbar_textview.setText(getString(R.string.select_category));
                mAdapter = new BizTypeExpandableListAdapter(this, mSelectLimit);
                ((BizTypeExpandableListAdapter) mAdapter).setSelectedItems(seletedIDs);

                // The tag on the reset label records what the next reset press does: 0 clears and
                // 1 selects all. With IDs already picked it starts at 0, so the first press clears
                // them.
                if(seletedIDs.size()>0) {
                    ((TextView) findViewById(R.id.tv_grab_common_reset)).setTag(0);
                }
                else {
                    ((TextView) findViewById(R.id.tv_grab_common_reset)).setTag(1);
                }

            }else if(type == TYPE_SKILLS) {
                toolbar.setTitle((String) null);
                // Skills give the adapter no cap and leave the reset tag unset, which onClick
                // reads as a plain reset; their limit of five is checked only in saveResult.
                mAdapter = new SkillExpandableListAdapter(this);
                ((SkillExpandableListAdapter) mAdapter).setSelectedItems(seletedIDs);
            }
            else {
                // Any other type closes the screen, including the default 0 when the extra is
                // missing.
                finish();
            }
        }

        if(mSelectLimit == SINGLE_SELECTION){
            // only one select
            findViewById(R.id.bottom_menu).setVisibility(View.GONE);
        }
        else {
            // 多选
            // 要注册点击事件，在本类的 onClick 方法里接
            findViewById(R.id.save).setOnClickListener(this);
            findViewById(R.id.reset).setOnClickListener(this);
        }

        mSwipeRefreshLayout = findViewById(R.id.swipe_layout);
        listview = findViewById(R.id.list);
        // Pull-to-refresh is turned off, so nothing on this screen reloads the list by swiping.
        mSwipeRefreshLayout.setEnabled(false);


        // onCreate runs on the UI thread, so runOnUiThread runs this block at once rather than
        // later. mPresenter must therefore already have been set through setPresenter, and start()
        // is called only after the adapter is attached.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    listview.setAdapter(mAdapter);
                    listview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                        @Override
                        public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long id) {
                            return false; //点击事件返回true的话child的expand事件就会被取消
                        }
                    });
                    listview.setBackgroundResource(R.color.card_background);
                    mPresenter.start();
                }catch(Exception e)
                {
                }
            }
        });

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }


    @Override
    public void setPresenter(ExpandSelectContact.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset:
                // A null tag means the skill screen, where reset only clears. For categories the
                // tag toggles: with 3 IDs preselected it is 0, the first press clears and sets it
                // to 1, and the next press selects all and sets it back to 0.
                if(((TextView) findViewById(R.id.tv_grab_common_reset)).getTag()==null) {
                    // reset类型是 skill
                    mPresenter.resetSelected();
                }

                // reset类型是 category
                else if( ((Integer) ((TextView) findViewById(R.id.tv_grab_common_reset)).getTag()) ==0 )  {
                    mPresenter.resetSelected();
                    ((TextView) findViewById(R.id.tv_grab_common_reset)).setTag(1);
                }
                else {
                    mPresenter.selectAll();
                    ((TextView) findViewById(R.id.tv_grab_common_reset)).setTag(0);
                }
                break;
            case R.id.save:
                saveResult();
                break;
        }
    }

    /**
     * With mSelectLimit 3 and four items chosen, the alert is shown and nothing is returned. With
     * three chosen the list is returned, after also passing the skill cap below when this is the
     * skill screen.
     */
    @Override
    public void saveResult() {
        Intent toLastPage = new Intent();
        // An empty selection returns only the "reset" flag. Skills need at least one, so their
        // empty save stays on the screen.
        if (mPresenter.getSelectedItems() ==null || mPresenter.getSelectedItems().size() == 0) {
            toLastPage.putExtra("reset", true);
            if (type != TYPE_SKILLS) {
                setResult(RESULT_OK, toLastPage);
                finish();
            }
        }else {
            // 判断一下，分类最多只能选 mSelectLimit 个
            if (mSelectLimit > 1) {
                // Only caps above one are enforced here, so a cap of 0 lets any number through.
                if (mPresenter.getSelectedItems().size() > mSelectLimit) {
                    UiHelper.showAlertDialog(ExpandSelectActivity.this,
                            UiHelper.getLangResource(getApplicationContext(), "seeker_account_hint_category_limit"), null);
                    return;
                }
            }
            // save list
            toLastPage.putStringArrayListExtra(ARGS_SELECTED_TYPES, mPresenter.getSelectedItems());

            // 判断一下，skill 最多只能选5个。不能要0个
            if (type == TYPE_SKILLS) {
                // Skills have a fixed cap of five, independent of mSelectLimit: six picks raise
                // the alert and keep the screen open.
                if (mPresenter.getSelectedItems().size() > 5) {
                    UiHelper.showAlertDialog(ExpandSelectActivity.this,
                            UiHelper.getLangResource(getApplicationContext(), "seeker_account_hint_skill_limit"), null);
                    return;
                }
                // 规定至少一个
                else if (mPresenter.getSelectedItems().size() == 0){
                    UiHelper.showAlertDialog(ExpandSelectActivity.this,
                            UiHelper.getLangResource(getApplicationContext(), "seeker_account_hint_skill_limit"), null);
                    return;
                }
            }

            // A selection is only delivered once every check above has passed.
            setResult(RESULT_OK, toLastPage);
            finish();
        }
    }

}
