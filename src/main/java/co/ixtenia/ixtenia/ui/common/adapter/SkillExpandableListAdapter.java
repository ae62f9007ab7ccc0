/*
 * Fills an expandable list with skill groups and their skills, and acts as presenter for the
 * select screen it is built with. Each constructor registers the adapter with its activity through
 * setPresenter. start calls loadData, and when SkillData reports the skills loaded the adapter
 * refreshes, so counts, names and items are read from SkillData again. Tapping a skill toggles its
 * id, kept as a string, in mSelectedItems and redraws the list. setSelectedItems, getSelectedItems
 * and resetSelected let the screen seed, read and clear that selection. Each group header that is
 * drawn also expands its group.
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
import co.ixtenia.ixtenia.data.local.SkillData;
import co.ixtenia.ixtenia.data.local.SkillSource;
import co.ixtenia.ixtenia.data.model.SkillBean;
import co.ixtenia.ixtenia.ui.common.ExpandSelectActivity;
import co.ixtenia.ixtenia.ui.common.contact.ExpandSelectContact;
import co.ixtenia.ixtenia.ui.seeker.activities.ProfileCompleteExpandSelectActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SkillExpandableListAdapter extends BaseExpandableListAdapter implements ExpandSelectContact.Presenter{


    private Context context;
    private ExpandSelectContact.View mExpandSelectView;
    /**
     * Ids of selected skills kept as strings, so skill id 42 is stored as "42". A row is drawn
     * checked whenever this list contains its id.
     */
    private ArrayList<String> mSelectedItems=new ArrayList<String>();
    private ArrayList<String> mSelectedGroup=new ArrayList<String>();
    private HashMap<String, SkillBean> mBusinessTypeMap=new HashMap<String, SkillBean>();


    /**
     * The adapter keeps no copy of the skills: counts, group names and children are fetched from
     * this object on each call.
     */
    private SkillData mData;


    public SkillExpandableListAdapter(ExpandSelectActivity context) {
        mData = new SkillData();
        this.context = context;
        mExpandSelectView = context;

        context.setPresenter(this);
    }

    public SkillExpandableListAdapter(ProfileCompleteExpandSelectActivity context) {
        mData = new SkillData();
        this.context = context;
        mExpandSelectView = context;

        context.setPresenter(this);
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
    public SkillBean getChild(int groupPosition, int childPosition) {

        return (mData.getChildren(groupPosition, childPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ViewHolderGroupName holder;
        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.listitem_group, null);
            holder = new ViewHolderGroupName();
            holder.tv_group = (TextView) convertView.findViewById(R.id.tv_group);
            // The parent is assumed to be an ExpandableListView; the cast throws otherwise.
            holder.expandableListView = (ExpandableListView) parent;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderGroupName) convertView.getTag();

        }

        String groupName = getGroup(groupPosition);

        holder.tv_group.setText(groupName);

        final ExpandableListView expandableListView = holder.expandableListView; //不设置会在第一个条目上有指示器
        expandableListView.setGroupIndicator(context.getResources().getDrawable(R.drawable.ret_bg_transparent));
        // Runs on every group bind, so a group is expanded again whenever its header is rebound,
        // even after the user collapsed it.
        expandableListView.expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        final ImageView iv;
        if (convertView == null) {
            convertView = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.listitem_child, null);
            holder = new ViewHolder();
            holder.tv_child = (TextView) convertView.findViewById(R.id.tv_child);
            holder.iv_child_operator = (ImageView) convertView.findViewById(R.id.iv_child_operator);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SkillBean biztype = getChild(groupPosition, childPosition);
        // A null child returns the row without binding text or icon and without setting a click
        // listener.
        if (biztype == null) {
            return convertView;
        }

        holder.tv_child.setText(biztype.name);

        iv=holder.iv_child_operator;
        getGroup(groupPosition);
        iv.setVisibility(View.VISIBLE);
        if(mSelectedItems!=null && mSelectedItems.contains(String.valueOf(biztype.id))){
            iv.setImageResource(R.drawable.check_sel);
            // The tag records the state drawn here; the click listener reads it to decide between
            // removing and adding the id.
            iv.setTag(true);
        }else{
            iv.setImageResource(R.drawable.select_circle_nor);
            iv.setTag(false);
        }


        // A new listener is set on every bind, so it always acts on the skill this recycled row
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((Boolean) iv.getTag()) {
                    // Removes by value, so only the first equal string goes. If setSelectedItems
                    // passed the same id twice, the row stays checked after one tap.
                    mSelectedItems.remove(String.valueOf(biztype.id));
                } else {
                    if (mSelectedItems == null) {
                        mSelectedItems = new ArrayList<String>();
                    }
                    mSelectedItems.add(String.valueOf(biztype.id));
                }
                // The redraw makes getChildView rebuild each icon and tag from the updated list.
                notifyDataSetChanged();
            }

        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void start() {
        loadData();
    }

    @Override
    public void loadData() {
        mData.getAllSkill(new SkillSource.GetAllSkillCallback() {
            @Override
            public void onAllSkillsLoaded(ArrayList<SkillBean> allSkills) {
                //更新adapter的内容
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public void selectAll() {


    }

    @Override
    public int total() {
         return 0;
    }

    @Override
    public void setSelectedItems(ArrayList<String> list) {
        if (mSelectedItems == null) {
            mSelectedItems = new ArrayList<String>();
        }
        mSelectedItems.clear();
        if (list != null) {
            mSelectedItems.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public ArrayList<String> getSelectedItems() {
        // Returns the live list, not a copy, so changes made by the caller alter the selection
        // without a redraw.
        return mSelectedItems;
    }

    @Override
    public void resetSelected() {
        mSelectedItems.clear();
        this.notifyDataSetChanged();
    }

    class ViewHolderGroupName {
        TextView tv_group;
        ExpandableListView expandableListView;
    }

    class ViewHolder {
        TextView tv_child;
        ImageView iv_child_operator;
    }


}
