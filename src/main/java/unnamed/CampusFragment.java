/*
 * Each campus page is a centred button in a FrameLayout. Its click starts BarinmaActivity and
 * passes on this fragment's "selector" argument, which whoever creates the fragment must have set.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.hacettepe.mobil.R;
import com.hacettepemobil.activities.BarinmaActivity;

/**
 * One campus tab; its button opens the housing screen of that campus (selector 1 or 2).
 */
public final class CampusFragment extends Fragment implements View.OnClickListener
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		FrameLayout layout = new FrameLayout(getActivity());
		Button button = new Button(getActivity());
		button.setText(R.string.BARINMA);
		button.setOnClickListener(this);
		// -2 is LayoutParams.WRAP_CONTENT for both width and height.
		layout.addView(button, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
		return layout;
	}

	public void onClick(View v)
	{
		Intent intent = new Intent(getActivity(), BarinmaActivity.class);
		intent.putExtra("selector", getArguments().getInt("selector"));
		startActivity(intent);
	}
}
