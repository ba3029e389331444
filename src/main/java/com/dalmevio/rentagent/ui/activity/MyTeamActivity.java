/*
 * Shows a department's team members either as a searchable list or as markers on a Baidu map,
 * switched from the title bar. onCreate reads the department ids, builds the views and map, and
 * asks the control for the users. getTeamUserListCallBack then stores the users and the team
 * location and fills the list. Typing filters the stored users by pinyin and rebuilds the adapter.
 * The static flags mapMode, titleVisible and mapVisible record which of the title bar, search bar,
 * map and list are showing.
 */
package com.dalmevio.rentagent.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.TeamUserFormatEntity;
import com.dalmevio.rentagent.entity.TeamUsersLocationEntity;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.ui.adapter.MyTeamAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.CN2Pinyin;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.KeyBoardUtil;
import com.dalmevio.rentagent.util.MapUtil;
import com.nineoldandroids.view.ViewHelper;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.LinkedList;
import java.util.List;

public class MyTeamActivity extends BaseActivity<SingleControl> {

	MapView mapView;
	FrameLayout mapContainer;
	ChowTitleBar titleBar;
	FrameLayout topTitleLayout;
	LinearLayout searchContentLayout;
	TextView cancelSearchView;
	EditText searchEditText;
	FrameLayout containerLayout;
	ImageView loadingNoDataImage;
	TextView noDataText;
	RelativeLayout noTeamUserLayout;
	ListView teamUserListView;
	private MyTeamAdapter teamUserAdapter;
	private List<TeamUserFormatEntity> filteredUsers;

	/**
	 * Static, like mapVisible and mapMode, so the value is shared by every instance and outlives
	 * this one. initView resets the two visibility flags and mapMode.
	 */
	private static boolean titleVisible = true;
	private static boolean mapVisible = true;
	List<TeamUserFormatEntity> allUsers;
	private TeamUsersLocationEntity teamUsersLocation;
	private String departmentId;
	private String departmentFilterId;
	private DisplayImageOptions avatarOptions;
	private float alphaFrom = 0f;
	private float alphaTo = 1.0f;
	float mapZoom = 14.0f;
	private String title;
	protected BaiduMap baiduMap;

	/**
	 * Message code 1 filters the list with the text of msg.obj; other codes are ignored.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				filterAndShowUsers(msg.obj.toString());
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters here: the layout must exist before ButterKnife.inject finds the views, the
		// extras must be read before loadTeamUserList passes departmentId, and initMap must set
		// baiduMap before any marker or camera call.
		super.onCreate(savedInstanceState);
		setContentView(getLayoutResId());
		ButterKnife.inject(this);
		readIntentExtras();
		initAvatarOptions();
		initView();
		initListeners();
		initMap();
		loadTeamUserList();
	}

	private void loadTeamUserList() {
		control.geTeamUserList(departmentId);
	}

	private void initListeners() {
		initSearchListeners();
		titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {

			@Override
			public void onClickBack(View v) {
				super.onClickBack(v);
				// After the title bar's own back handling, removes all overlays and drops the map
				// reference.
				clearMarkers();
				baiduMap = null;
			}

			@Override
			public void onClickRightOne(View v) {
				toggleMapMode();
			}

			@Override
			public void onClickRightThree(View v) {
				// Opens the filter screen with request code 1, preferring departmentFilterId and
				// using departmentId when the filter id is null or empty.
				if (IsNullOrEmpty.isEmpty(departmentFilterId)) {
					NavigateManager.gotoTeamUserFilterActivity(
							MyTeamActivity.this, 1, departmentId);
				} else {
					NavigateManager.gotoTeamUserFilterActivity(
							MyTeamActivity.this, 1, departmentFilterId);
				}

			}

			@Override
			public void onClickRightTwo(View v) {
				// While the map is showing, search replaces both the title and the map with the
				// search bar over the list; in list mode only the title gives way to the search
				// bar.
				if (mapContainer.getVisibility() == View.VISIBLE) {
					showSearchOverList();
				} else {
					showSearchBarInsteadOfTitle();
				}
			}
		});
		cancelSearchView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text also fires afterTextChanged with an empty string. Both flags
				// then return to visible, the layout is restored for the current mode, and the
				// unfiltered list is shown.
				searchEditText.setText("");
				titleVisible = true;
				mapVisible = true;
				if (mapMode) {
					setMapModeVisible(mapVisible);
				} else {
					setTitleModeVisible(titleVisible);
				}
				// 显示所有
				showTeamUsers(allUsers);
			}
		});
	}

	private static boolean mapMode = false;

	private void toggleMapMode() {
		// Entering map mode blanks the title, swaps in the map icons, shows the map instead of the
		// list and centres it with markers. Leaving it restores the list and the list-mode title
		// bar and clears all overlays.
		mapMode = !mapMode;
		if (mapMode) {
			titleBar.setTitle("");
			titleBar.setRightFirstIcon(R.drawable.selector_menu_change);
			titleBar.setRightSecondIcon(R.drawable.selector_menu_map_search);
			titleBar.setRightThreeIcon(R.drawable.selector_menu_map_filter);
			mapContainer.setVisibility(View.VISIBLE);
			containerLayout.setVisibility(View.GONE);
			showCurrentLocation();
		} else {
			containerLayout.setVisibility(View.VISIBLE);
			mapContainer.setVisibility(View.GONE);
			resetTitleBar();
			clearMarkers();

		}
	}

	private void resetTitleBar() {
		titleBar.setTitle(title);
		titleBar.setRightFirstIcon(R.drawable.menu_map);
		titleBar.setRightSecondIcon(R.drawable.icon_come_house_customer_list_search);
		titleBar.setRightThreeIcon(R.drawable.icon_filter);
	}

	private void initSearchListeners() {
		searchEditText
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// Consumes the action only when the text is non-blank and the action is
						// Done or Search, and Done also hides the keyboard. Otherwise it returns
						// false so the default editor handling runs.
						boolean handled = false;
						if (!TextUtils.isEmpty(searchEditText.getText()
								.toString().trim())) {
							if (actionId == EditorInfo.IME_ACTION_DONE) {
								KeyBoardUtil.hideKeyboard(MyTeamActivity.this);
								handled = true;
							} else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
								handled = true;
							}
						}
						return handled;
					}

				});

		searchEditText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showSearchBar();
			}
		});
		searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					showSearchBar();
				}
			}
		});
		searchEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The text is trimmed first, so spaces alone take the empty branch; any non-blank
				// text re-filters on every change.
				String text = s.toString().trim();
				if (text.length() > 0) {
					showSearchBar();
					filterAndShowUsers(text);
				} else {
					hideSearchResults();
				}
			}
		});
	}

	private void hideSearchResults() {
	}

	private void showSearchBar() {
		// Fades the list in only when its alpha is 0.5 or less. At 0.3 the alpha becomes 1.0 and a
		// 1000 ms fade from 0 to 1 runs; at 1.0 nothing animates. The keyboard is shown either
		// way.
		if (ViewHelper.getAlpha(containerLayout) <= 0.5f) {
			AlphaAnimation animation = new AlphaAnimation(alphaFrom, alphaTo);
			animation.setDuration(1000);
			ViewHelper.setAlpha(containerLayout, alphaTo);
			containerLayout.startAnimation(animation);
			hideSearchResults();
		}

		KeyBoardUtil.showKeyboard(searchEditText);
	}

	private void initView() {
		updateRightThirdVisibility();
		title = "我的团队";
		titleVisible = true;
		mapVisible = true;
		mapMode = false;
		initTitleLayout();
		resetTitleBar();
		titleBar.setParentActivity(this);
	}

	private void initTitleLayout() {
		searchContentLayout.setVisibility(View.GONE);
		titleBar.setVisibility(View.VISIBLE);
		titleBar.setBackgroundResource(R.color.transparent_all);
		containerLayout.setVisibility(View.VISIBLE);
	}

	private void updateRightThirdVisibility() {
		// The third right-hand item shows only when is_manager() returns 3; any other value hides
		// it.
		if (getSharePreference(AccountSharePreference.class)
				.is_manager() == 3) {
			titleBar.setTvRightThirdVisiable(true);
		} else {
			titleBar.setTvRightThirdVisiable(false);
		}
	}

	private void showSearchBarInsteadOfTitle() {
		titleVisible = false;
		setTitleModeVisible(titleVisible);
	}

	private void showSearchOverList() {
		mapVisible = false;
		setMapModeVisible(mapVisible);
	}

	private void showCurrentLocation() {
		// Does nothing until a location has been stored. The coordinates arrive as strings, and
		// text that is not a number makes parseDouble throw.
		if (teamUsersLocation != null) {
			LatLng currentLatLng = new LatLng(Double
					.parseDouble(teamUsersLocation.getLatitude()), Double
					.parseDouble(teamUsersLocation.getLongitude()));

			animateToLocation(currentLatLng);
			addUserMarkers();
		}
	}

	/**
	 * 向地图添加用户标注
	 */
	private void addUserMarkers() {
		// Clears first so that repeated calls replace the markers rather than stack them. A user
		// is skipped when IsNullOrEmpty.isEmptyZero accepts the latitude; the longitude is not
		// checked. Double quotes are stripped before parsing, so a quoted 31.2 parses as 31.2.
		clearMarkers();
		if (allUsers != null) {
			for (TeamUserFormatEntity user : allUsers) {
				if (!IsNullOrEmpty.isEmptyZero(user.getLatitude())) {
					addUserMarkerAt(
							Double.parseDouble(user.getLatitude().replace("\"",
									"")),
							Double.parseDouble(user.getLongitude().replace(
									"\"", "")), user);
				}
			}
		}
	}

	private void addUserMarkerAt(Double latitude, Double longitude,
			TeamUserFormatEntity user) {
		LatLng point = new LatLng(latitude, longitude);
		addUserMarker(point, user);
	}

	private void clearMarkers() {
		baiduMap.clear();
	}

	private void addUserMarker(LatLng point, TeamUserFormatEntity user) {
		LayoutInflater inflater = LayoutInflater.from(this);
		View markerLayoutView = inflater.inflate(
				R.layout.map_marker_popview_layout, null);
		// Only users whose active value is 1 get a marker. For them the inflated layout is
		// labelled, rendered to a bitmap by MapUtil.getCacheViewBitmap, and used as the marker
		// icon.
		if (user.getActive() == 1) {
			setMarkerName(markerLayoutView, user);
			Bitmap htmlViewBitmap = MapUtil.getCacheViewBitmap(markerLayoutView);
			BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
					.fromBitmap(htmlViewBitmap);
			MarkerOptions overlay = new MarkerOptions().position(point).icon(
					bitmapDescriptor);
			if (baiduMap != null && overlay != null) {
				baiduMap.addOverlay(overlay);
			}
		}
	}

	private void setMarkerName(View markerLayoutView, TeamUserFormatEntity user) {
		TextView nameView = (TextView) markerLayoutView
				.findViewById(R.id.tv_marker_agent_name);
		if (!user.getUser_name().equals("")) {
			nameView.setText(user.getUser_name());
		}
	}

	private void animateToLocation(LatLng point) {

		MapStatusUpdate status = MapStatusUpdateFactory.newLatLngZoom(point,
				mapZoom);
		baiduMap.animateMapStatus(status);

	}

	/**
	 * true shows the title bar and map and hides the search bar and list; false does the reverse
	 * and shows the search bar over the list.
	 */
	private void setMapModeVisible(Boolean visible) {
		if (visible) {
			titleBar.setVisibility(View.VISIBLE);
			searchContentLayout.setVisibility(View.GONE);

			mapContainer.setVisibility(View.VISIBLE);
			containerLayout.setVisibility(View.GONE);
		} else {
			// 切换到已搜索列表
			searchContentLayout.setVisibility(View.VISIBLE);
			titleBar.setVisibility(View.GONE);
			mapContainer.setVisibility(View.GONE);
			containerLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Swaps only the title bar and search bar, leaving the map and list containers unchanged.
	 */
	private void setTitleModeVisible(Boolean visible) {
		if (visible) {
			titleBar.setVisibility(View.VISIBLE);
			searchContentLayout.setVisibility(View.GONE);
		} else {
			searchContentLayout.setVisibility(View.VISIBLE);
			titleBar.setVisibility(View.GONE);
		}
	}

	private void filterAndShowUsers(String filterStr) {
		filterUsersByName(filterStr);
		// filteredUsers is still null before the users load, so an early search changes nothing.
		if (filteredUsers != null) {
			showTeamUsers(filteredUsers);
		}
	}

	private void filterUsersByName(String searchPinyinStr) {
		// The query and each name both go through CN2Pinyin.getPYFromCN and match as substrings: a
		// query that converts to li keeps a name that converts to wangli. The same list is cleared
		// and refilled on each search.
		searchPinyinStr = CN2Pinyin.getPYFromCN(searchPinyinStr);
		if (allUsers != null) {
			if(filteredUsers==null){
				filteredUsers = new LinkedList<TeamUserFormatEntity>();
			} else {
				filteredUsers.clear();
			}
			for (TeamUserFormatEntity user : allUsers) {
				String userPinyin = CN2Pinyin.getPYFromCN(user.getUser_name());
				if (userPinyin.contains(searchPinyinStr)) {
					filteredUsers.add(user);
				}
			}
		}		
	}


	public void getTeamUserListCallBack() {
		// Adds a head_none header, then reads the users from modelMap key 1 and the location from
		// key 2. A null or empty user list shows the no-team layout and leaves the list view as it
		// was; otherwise all users are shown.
		View view = LayoutInflater.from(this).inflate(R.layout.head_none, null);
		teamUserListView.addHeaderView(view);
		allUsers = modelMap.getList(1);
		teamUsersLocation = (TeamUsersLocationEntity) modelMap
				.get(2);

		if (allUsers != null && allUsers.size() > 0) {
			noTeamUserLayout.setVisibility(View.GONE);
			showTeamUsers(allUsers);
		} else {
			noTeamUserLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		// The MapView receives each lifecycle call so the map pauses, resumes and releases along
		// with the activity.
		mapView.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	private void showTeamUsers(List<TeamUserFormatEntity> users) {
		// Builds a new adapter on each call, so the list shows exactly the given users.
		teamUserAdapter = new MyTeamAdapter(this, users);
		teamUserListView.setAdapter(teamUserAdapter);

	}

	private void initAvatarOptions() {
		// Avatars are cached in memory and on disk, with one placeholder while loading, for an
		// empty URI and on failure.
		avatarOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true)
				.showImageOnLoading(R.drawable.icon_map_agent_avatar)
				.showImageForEmptyUri(R.drawable.icon_map_agent_avatar)
				.showImageOnFail(R.drawable.icon_map_agent_avatar).build();
	}

	private void initMap() {
		baiduMap = mapView.getMap();
		baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		baiduMap.setMyLocationEnabled(true);
		mapView.showZoomControls(false);
	}

	private void readIntentExtras() {
		departmentId = getIntent().getStringExtra("department_id");
		departmentFilterId = getIntent().getStringExtra("department_filter_id");
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_my_team;
	}

}
