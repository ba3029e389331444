/*
 * Logs the simple class name of any fragment built on this class each time it resumes.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.support.v4.app.Fragment;

import com.orhanobut.logger.Logger;

public class BaseFragment extends Fragment {
	@Override
	public void onResume() {
		super.onResume();
		Logger.i("current_view_fragment", "("+ getClass().getSimpleName() + ".java:1)");
	}
}
