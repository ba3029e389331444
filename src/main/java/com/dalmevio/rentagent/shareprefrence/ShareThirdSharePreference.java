/*
 * Declares the user_id pair and inherits the housekeeping actions from SharedPreferenceActions.
 */
package com.dalmevio.rentagent.shareprefrence;

import de.devland.esperandro.SharedPreferenceActions;

public interface ShareThirdSharePreference extends SharedPreferenceActions {
    String user_id();
    void user_id(String user_id);

}
