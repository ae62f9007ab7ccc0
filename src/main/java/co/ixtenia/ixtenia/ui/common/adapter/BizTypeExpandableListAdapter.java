/*
 * Backs an expandable picker of business types and also acts as its presenter: the constructor
 * registers itself with the ExpandSelectActivity, and start calls loadData, which fetches through
 * BizTypeData and then refreshes. Group labels and counts come from BizTypeData. Children come
 * from the BizTypeDAO list captured at construction when it is non-empty, otherwise from
 * BizTypeData. The selection is a list of id strings. Tapping a child either replaces the
 * selection and calls saveResult (limit 1) or toggles that id, then redraws so each check icon
 * follows mSelectedItems.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.local.BizTypeDAO;
import co.ixtenia.ixtenia.data.local.BizTypeData;
import co.ixtenia.ixtenia.data.local.BizTypeSource;
import co.ixtenia.ixtenia.data.model.BizTypeBean;
import co.ixtenia.ixtenia.data.utility.GJLogger;
import co.ixtenia.ixtenia.ui.common.ExpandSelectActivity;
import co.ixtenia.ixtenia.ui.common.contact.ExpandSelectContact;

import java.util.ArrayList;
import java.util.HashMap;

public class BizTypeExpandableListAdapter extends BaseExpandableListAdapter
		implements ExpandSelectContact.Presenter {
	/**
	 * The ids of the selected business types.
	 */
	private ArrayList<String> mSelectedItems = new ArrayList<>();
	private ArrayList<String> mSelectedGroup = new ArrayList<>();
	private HashMap<String, BizTypeBean> mBusinessTypeMap = new HashMap<>();

	/**
	 * The loader used to load the business type groups and items
	 */
	private BizTypeData mData;

	/**
	 * 1 => only allow select one
	 */
	private int mSelectLimit = 0;
	/**
	 * Snapshot taken once in the constructor. When it is non-empty, getChild ignores the group and
	 * indexes it by child position alone.
	 */
	private ArrayList<BizTypeBean> arrayBizBean = new ArrayList<>();

	private Context context;

	private ExpandSelectContact.View mExpandSelectView;


	/**
	 * The activity serves as both the Context and the view side of the contract, and it receives
	 * this adapter as its presenter during construction.
	 */
	public BizTypeExpandableListAdapter(ExpandSelectActivity context, int selectLimiter) {
		mData = new BizTypeData();
		this.context = context;
		mExpandSelectView = context;
		mSelectLimit = selectLimiter;
		context.setPresenter(this);
		arrayBizBean = BizTypeDAO.getInstance().getArrayBizTypes();
	}

	@Override
	public int getGroupCount() {
		return mData.getGroupCount();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return mData.getChildrenCount(groupPosition);
	}

	@Override
	public String getGroup(int groupPosition) {
		return mData.getGroupName(groupPosition);
	}

	@Override
	public BizTypeBean getChild(int groupPosition, int childPosition) {
		if (arrayBizBean.size() > 0) {
			// Both (2, 3) and (5, 3) return arrayBizBean[3], because the group position is not
			// used on this path.
			return arrayBizBean.get(childPosition);
		}
		return mData.getChildren(groupPosition, childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// The group id string is parsed with Long.valueOf, so a non-numeric id throws
		// NumberFormatException.
		return Long.valueOf(mData.getGroupID(groupPosition));
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Every child reports id 0, which is consistent with hasStableIds returning false.
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A group row is inflated when no reusable row with a label was passed in. Group 0 is
		// always swapped for the blank layout.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (groupPosition != 0 && (convertView == null || convertView.findViewById(R.id.tv_group) == null)) {
			convertView = inflater.inflate(R.layout.listitem_group, null);
		}
		GJLogger.showLog("TEST", "GROUPPOSTION:" + groupPosition);
		String group = getGroup(groupPosition);
		// For group 0, a fresh blank layout is inflated on every call, and any recycled view
		// passed in is discarded.
		if (groupPosition == 0) {//hide first group
			if (inflater != null) {
				convertView = inflater.inflate(R.layout.layout_blank, null);
			}
		} else {
			TextView groupView = (TextView) convertView.findViewById(R.id.tv_group);
			groupView.setText(group);
		}

		// Each time a group row is drawn, the indicator is replaced with a transparent drawable
		// and the group is expanded again, so groups cannot stay collapsed.
		ExpandableListView expandableListView = (ExpandableListView) parent;
		expandableListView.setGroupIndicator(context.getResources().getDrawable(R.drawable.ret_bg_transparent));
		expandableListView.expandGroup(groupPosition);
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder childHolder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem_child, null);
			childHolder = new ViewHolder();
			childHolder.tv_child = (TextView) convertView.findViewById(R.id.tv_child);
			childHolder.iv_child_operator = (ImageView) convertView.findViewById(R.id.iv_child_operator);
			convertView.setTag(childHolder);
		} else {
			childHolder = (ViewHolder) convertView.getTag();

		}
		final BizTypeBean biztype = getChild(groupPosition, childPosition);
		// A null child returns the row without updating its text or icon.
		if (biztype == null)
			return convertView;

		String display_name = biztype.name;
		// display_name wins over name when present, and underscores are dropped, e.g.
		// "Food_Beverage" becomes "FoodBeverage".
		if (biztype.display_name != null) {
			display_name = biztype.display_name;
		}

		display_name = display_name.replace("_", "");

		childHolder.tv_child.setText(display_name);
		String group = getGroup(groupPosition);
		childHolder.iv_child_operator.setVisibility(View.VISIBLE);
		// Ids are compared as strings from String.valueOf. The boolean tag records the drawn state
		// that the click listener reads back.
		if (mSelectedItems != null && mSelectedItems.contains(String.valueOf(biztype.id))) {
			childHolder.iv_child_operator.setImageResource(R.drawable.check_sel);
			childHolder.iv_child_operator.setTag(true);

		} else {
			childHolder.iv_child_operator.setImageResource(R.drawable.select_circle_nor);
			childHolder.iv_child_operator.setTag(false);
		}

		final ImageView img = childHolder.iv_child_operator;
		// The listener is set on the whole row and rebound on each call, so it captures the
		// BizTypeBean currently shown.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a limit of 1, a tap replaces the selection with this single id and
				// immediately asks the view to save the result.
				if (mSelectLimit == 1) {
					mSelectedItems.clear();
					mSelectedItems.add(String.valueOf(biztype.id));
					notifyDataSetChanged();
					mExpandSelectView.saveResult();
				} else {
					// In multi-select mode, the icon's tag decides whether this tap removes or
					// adds the id.
					if (((Boolean) img.getTag()).booleanValue()) {
						mSelectedItems.remove(String.valueOf(biztype.id));
					} else {
						if (mSelectedItems == null) {
							mSelectedItems = new ArrayList<>();
						}

						mSelectedItems.add(String.valueOf(biztype.id));
					}
					notifyDataSetChanged();
				}
			}

		});

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	static class ViewHolder {
		TextView tv_child;
		ImageView iv_child_operator;
	}

	@Override
	public void start() {
		loadData();
	}

	@Override
	public void loadData() {
		// The loaded list is not read here; the callback only triggers a redraw from the data
		// source.
		mData.getAllBizType(new BizTypeSource.GetAllBizTypeCallback() {
			@Override
			public void onAllBizTypesLoaded(ArrayList<BizTypeBean> taskList) {
				notifyDataSetChanged();
			}
		});
	}

	@Override
	public void setSelectedItems(ArrayList<String> selectedItems) {
		// The given ids are copied into the adapter's own list, and a null argument simply clears
		// the selection.
		if (mSelectedItems == null) {
			mSelectedItems = new ArrayList<>();
		}

		mSelectedItems.clear();

		if (selectedItems != null)
			mSelectedItems.addAll(selectedItems);

		notifyDataSetChanged();
	}

	@Override
	public ArrayList<String> getSelectedItems() {
		// Returns the live selection list, so changes made by the caller affect what the rows
		// show.
		return mSelectedItems;
	}

	@Override
	public void resetSelected() {
		mSelectedItems.clear();
		notifyDataSetChanged();
	}

	@Override
	public void selectAll() {

		// Appends every id that is not already selected.
		ArrayList<BizTypeBean> arrayBizBean = BizTypeDAO.getInstance().getArrayBizTypes();

		if (arrayBizBean.size() > 0) {
			for (int i = 0; i < arrayBizBean.size(); i++) {
				String id = Integer.toString(arrayBizBean.get(i).id);
				if (!mSelectedItems.contains(id)) {
					mSelectedItems.add(id);
				}
			}
			notifyDataSetChanged();
		}
	}

	@Override
	public int total() {
		// The count comes from the DAO list, not from BizTypeData's groups.
		ArrayList<BizTypeBean> arrayBizBean = BizTypeDAO.getInstance().getArrayBizTypes();
		int numberOfResult = arrayBizBean.size();
		return numberOfResult;
	}

}
