/*
 * Gives typed access to the update-info list screen views: a toolbar, a search bar with a
 * SearchView, a ListView, a salary row with an EditText and currency label, and a save button.
 * Either inflate method builds R.layout.activity_update_info_list and passes the root to bind.
 * bind finds all nine children by ID in a fixed order and builds the instance only when none are
 * missing. Otherwise it throws, naming the first ID it could not find.
 */
package co.ixtenia.ixtenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.ixtenia.ixtenia.R;

public final class ActivityUpdateInfoListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText edtSalary;

  @NonNull
  public final ListView listViewData;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final RelativeLayout rlSalaryView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvToolbar;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private ActivityUpdateInfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditText edtSalary, @NonNull ListView listViewData,
      @NonNull LinearLayout llSearchBar, @NonNull RelativeLayout rlSalaryView,
      @NonNull SearchView searchView, @NonNull Toolbar toolbar, @NonNull TextView tvCurrency,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtSalary = edtSalary;
    this.listViewData = listViewData;
    this.llSearchBar = llSearchBar;
    this.rlSalaryView = rlSalaryView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvCurrency = tvCurrency;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. With attachToParent true, the addView below attaches the
    // view and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_update_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoListBinding bind(@NonNull View rootView) {
    // Left outside the labeled block so that after a break it still holds the ID that failed.
    int id;
    missingId: {
      // Checks run in declaration order. If edt_salary and search_view were both absent, binding
      // would stop at edt_salary, and the message would name it alone.
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edt_salary;
      // The assigned type picks the cast done by findChildViewById; a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      EditText edtSalary = ViewBindings.findChildViewById(rootView, id);
      if (edtSalary == null) {
        break missingId;
      }

      id = R.id.list_view_data;
      ListView listViewData = ViewBindings.findChildViewById(rootView, id);
      if (listViewData == null) {
        break missingId;
      }

      id = R.id.ll_search_bar;
      LinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.rl_salary_view;
      RelativeLayout rlSalaryView = ViewBindings.findChildViewById(rootView, id);
      if (rlSalaryView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed. Unlike some other
      // layouts, no field here reuses the root.
      return new ActivityUpdateInfoListBinding((RelativeLayout) rootView, btnSave, edtSalary,
          listViewData, llSearchBar, rlSalaryView, searchView, toolbar, tvCurrency, tvToolbar);
    }
    // Only reached through a break. getResourceName gives the full resource name of the ID that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
