/*
 * Shows a swipeable introduction of four built-in slides with a dot indicator. onCreate builds the
 * slide list in display order, passes it to the pager adapter and links the indicator to the
 * pager. Tapping skip stores true under the CACHE_INTRO_PAGER preference and closes the screen.
 */
package co.ixtenia.ixtenia.ui.seeker.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.BannerBean;
import co.ixtenia.ixtenia.ui.BaseActivity;
import co.ixtenia.ixtenia.ui.common.adapter.IntroPager;
import co.ixtenia.ixtenia.util.PreferenceUtils;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class IntroActivity extends BaseActivity {
    /**
     * Preference key that is set to true when the user skips the intro.
     */
    public static String CACHE_INTRO_PAGER = "INTRO_PAGER";
    private String TAG = IntroActivity.class.getSimpleName();
    private ViewPager viewPager;
    private IntroPager introPager;
    ArrayList<BannerBean> introBanner = new ArrayList<BannerBean>();

    private CircleIndicator circleIndicator;
    LinearLayout ll_skip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        viewPager = findViewById(R.id.view_pager_intro);
        circleIndicator = findViewById(R.id.circle);
        ll_skip =  findViewById(R.id.ll_skip);

        ll_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written only on skip; leaving any other way leaves it unchanged.
                PreferenceUtils.setPrefBoolean(getApplicationContext(),CACHE_INTRO_PAGER,true);
                finish();
            }
        });

        circleIndicator.setBackgroundColor(getColor(R.color.colorAccent));


        // Slide order here is the swipe order. Each image and caption pair goes into a new bean
        // assigned to the same variable before it is added.
        BannerBean bannerBean =new BannerBean();
        bannerBean.setResImageId(R.drawable.intro_1);
        bannerBean.setTitle("New Dashboard.");
        introBanner.add(bannerBean);

        bannerBean =new BannerBean();
        bannerBean.setResImageId(R.drawable.intro_5);
        bannerBean.setTitle("Search job near your location in map view.");
        introBanner.add(bannerBean);

        bannerBean =new BannerBean();
        bannerBean.setResImageId(R.drawable.intro_2);
        bannerBean.setTitle("Instant update near by jobs");
        introBanner.add(bannerBean);


        bannerBean =new BannerBean();
        bannerBean.setResImageId(R.drawable.intro_4);
        bannerBean.setTitle("New profile.");
        introBanner.add(bannerBean);

        // The indicator is attached after the adapter holds all four slides, so it shows one dot
        // per slide.
        introPager = new IntroPager(getApplicationContext(), introBanner);
        viewPager.setAdapter(introPager);
        circleIndicator.setViewPager(viewPager);
        introPager.notifyDataSetChanged();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

}
