/*
 * Routes a support button click to the fragment's dialNumber, with the type fixed at construction
 * choosing which fixed number to dial. Types 0 and 1 each dial their own number.
 */
package app.ui;

import android.view.View;

import com.vallatia.amlakplus.view.SupportFragment;

public final class SupportCallClickListener2 implements View.OnClickListener {

	public final int type;
	public final SupportFragment fragment;

	public SupportCallClickListener2(final SupportFragment fragment, final int type) {
		this.type = type;
		this.fragment = fragment;
	}

	// Each button dials its own support number
	@Override
	public final void onClick(final View v) {
		switch (type) {
			case 0:
				{
					final SupportFragment fragment = this.fragment;
					final int UNUSED = SupportFragment.NO_VALUE;
					fragment.dialNumber("02155500001");
					return;
				}
			case 1:
				{
					final SupportFragment fragment = this.fragment;
					final int UNUSED = SupportFragment.NO_VALUE;
					fragment.dialNumber("02155500002");
					return;
				}
			// Any type other than 0 or 1 falls through to the third number.
			default:
				{
					final SupportFragment fragment = this.fragment;
					final int UNUSED = SupportFragment.NO_VALUE;
					fragment.dialNumber("05155500003");
					return;
				}
		}
	}
}
