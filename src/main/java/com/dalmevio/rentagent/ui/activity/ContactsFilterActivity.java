/*
 * Lets the user pick a document and department for the contacts screen from a two-level list.
 * onCreate sets up the title bar, registers the single-selection listener and asks the control for
 * the filter data. getContactsFilterListsCallBack then fills the list from modelMap under
 * "contacts". Picking an item builds the document id, department id and title, and opens the
 * contacts screen with them.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.sydalia.view.twoline.Condition;
import com.sydalia.view.twoline.TwoLineListView;

import java.util.ArrayList;
import java.util.List;

public class ContactsFilterActivity extends BaseActivity<SingleControl> implements TwoLineListView.IClickTwoLineViewWithMultiple, TwoLineListView.IClickTwoLineViewWithSingle {

    ChowTitleBar mChowTitleBar;
    TwoLineListView mTwoLineContacts;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contacts_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        mChowTitleBar.setParentActivity(this);
        mChowTitleBar.setTitle(getString(R.string.department_name));
        // Only the single-selection listener is set, so the two-argument onClickItem below is the
        // one this code wires up.
        mTwoLineContacts.setListenerSingle(this);
        // The list stays empty until getContactsFilterListsCallBack runs with the loaded data.
        control.getContactsFilterLists();
    }

    public void getContactsFilterListsCallBack() {
        List<Condition> contactsNavs = modelMap.getList("contacts");
        mTwoLineContacts.setData(contactsNavs);
    }

    @Override
    public void onClickItem(Condition condition, ArrayList<Condition> conditions) {
    }

    /**
     * The first condition gives document_id and the title. The second, when present, gives
     * depart_id and replaces the title unless its title is "全部". Example: first "全部" with no
     * second gives title "同事通讯录" and an empty depart_id. First "全部" with a second titled "全部" also
     * gives "同事通讯录", but depart_id takes the second's value.
     */
    @Override
    public void onClickItem(Condition condition, Condition condition2) {
        String document_id = condition.getValue();
        String depart_id = "";
        String title = condition.getTitle();
        if (title.equals("全部")) {
            title = "同事通讯录";
        }
        if (condition2 != null) {
            depart_id = condition2.getValue();
            String title2 = condition2.getTitle();
            if (!title2.equals("全部")) {
                title = title2;
            }
        }
        NavigateManager.gotoContactsActivity(ContactsFilterActivity.this, document_id, depart_id, title);
    }
}
