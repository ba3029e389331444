/*
 * Connects the five view fields of ContactsAdapter.ViewHolder (catalog, avatar, username, district
 * and number views) to a contacts_item row by resource id when the holder's constructor calls
 * ButterKnife.inject. reset nulls every field. Each lookup is required, and its quoted description
 * is what ButterKnife reports if the id is missing.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ContactsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.adapter.ContactsAdapter.ViewHolder target, Object source) {
    target.catalogView = (TextView) finder.findRequiredView(source, R.id.message_contact_catalog, "field 'mMessageContactCatalog'");
    target.avatarView = (ImageView) finder.findRequiredView(source, R.id.contacts_avatar, "field 'mAvatar'");
    target.usernameView = (TextView) finder.findRequiredView(source, R.id.contacts_username, "field 'mUsername'");
    target.districtView = (TextView) finder.findRequiredView(source, R.id.contacts_district, "field 'mDistrict'");
    target.contactNumberView = (TextView) finder.findRequiredView(source, R.id.contacts_number, "field 'mContactNumber'");
  }

  public static void reset(com.dalmevio.rentagent.ui.adapter.ContactsAdapter.ViewHolder target) {
    target.catalogView = null;
    target.avatarView = null;
    target.usernameView = null;
    target.districtView = null;
    target.contactNumberView = null;
  }
}
