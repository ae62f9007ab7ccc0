/*
 * Declares the view and presenter pair for posting or editing a job. The presenter loads template
 * names and template details, which the view shows through its update methods. postJob and editJob
 * report their outcome to the RxJava Subscriber they are given. The two getters return the
 * parameter objects for each request.
 */
package co.ixtenia.ixtenia.ui.poster.contract;

import co.ixtenia.ixtenia.data.model.BrandlistBean;
import co.ixtenia.ixtenia.data.model.PosterTemplateDetailBean;
import co.ixtenia.ixtenia.data.model.PosterTemplateNameBean;
import co.ixtenia.ixtenia.data.net.EditJobParams;
import co.ixtenia.ixtenia.data.net.PostJobParams;
import co.ixtenia.ixtenia.ui.BasePresenter;
import co.ixtenia.ixtenia.ui.BaseView;

import java.util.ArrayList;

import rx.Subscriber;

public interface PostJobContract {

    interface View extends BaseView<Presenter> {
        void updateTempleteList(ArrayList<PosterTemplateNameBean> templateNames);
        void updateBrandList(ArrayList<BrandlistBean> list);
        void updateViewsWithTemplate(PosterTemplateDetailBean detail);
    }

    interface Presenter extends BasePresenter {
        void loadTemplates();
        void loadTemplate(String id);
        void postJob(Subscriber subscriber);
        void editJob(Subscriber subscriber);
        PostJobParams getPostJobParams();
        EditJobParams getEditJobParams();
    }
}
