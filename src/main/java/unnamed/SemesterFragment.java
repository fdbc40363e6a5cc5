package unnamed;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

/**
 * Lists the events of one term: selector 0 is the first saved term, 1 the second.
 */
public final class SemesterFragment extends ListFragment
{
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		// The selector must be below terms.size(); MainActivity opens the calendar only when terms
		// is not empty.
		Term term = (Term)AppGlobals.terms.get(getArguments().getInt("selector"));
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, term.events));
	}
}
