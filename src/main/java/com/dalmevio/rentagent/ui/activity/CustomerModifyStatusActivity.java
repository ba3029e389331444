/*
 * Lets the user enter a note and submit a status change for a customer passed as the serializable
 * "entity" extra. onCreate sets the layout and then injects the views, which wires the submit
 * button to submit. submit shows a toast when the note is blank; otherwise it opens a result
 * dialog with the customer's name, and that dialog's cancel callback closes it.
 * updateStatusCallbackSuccess reports success, sets result code 10 and finishes.
 */
package com.dalmevio.rentagent.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.ComeHouseCustomerDetailEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.ui.dialog.ModifyCustomerStatusResultDialog;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipTool;

public class CustomerModifyStatusActivity extends BaseActivity<SingleControl>
		implements ModifyCustomerStatusResultDialog.OnModifyStatusResultClickListener {

	private ComeHouseCustomerDetailEntity	customerEntity;

	/**
	 * Package-private rather than private so the generated injector in this package can assign it.
	 */
	EditText								introduceEdit;

	Button									submitButton;

	ImageView								closeIcon;

	private ModifyCustomerStatusResultDialog	resultDialog;

	private void readIntentExtras() {
		if (getIntent().hasExtra("entity")) {
			customerEntity = (ComeHouseCustomerDetailEntity) getIntent()
					.getSerializableExtra("entity");
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_customer_modify_status);
		// Must follow setContentView, since injection finds its views in the layout that call just
		// set.
		ButterKnife.inject(this);
		readIntentExtras();
	}

	public void submit() {
		// trim makes a note made only of spaces count as empty.
		if (IsNullOrEmpty.isEmpty(introduceEdit.getText().toString().trim())) {
			TipTool.onCreateToastDialog(this,
					getString(R.string.modify_customer_status_result_activity_no_data));
		} else {
			resultDialog = new ModifyCustomerStatusResultDialog(this,
					customerEntity.getCustomer_name());
			resultDialog.setOnModifyStatusResultListener(this);
			resultDialog.showModifyResultDialog();
		}
	}

	@Override
	public void onCancelModifyStatusClick() {
		if (resultDialog != null) {
			resultDialog.closeModifyResultDialog();
		}
	}

	@Override
	public void onConfirmModifyStatusClick() {
	}

	public void updateStatusCallbackSuccess() {
		TipTool.onCreateToastDialog(this,
				getString(R.string.modify_customer_status_result_activity_success));
		setResult(10);
		finish();
	}
}
