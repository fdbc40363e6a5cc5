/*
 * Reads the document's "housing" object and lists, as plain text rows, the strings under the key
 * made from this fragment's "selector" argument. A missing object or key shows an empty list.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import org.json.JSONObject;

/**
 * Lists the housing entries saved under this tab's code (10 * campus selector + tab).
 */
public final class HousingFragment extends ListFragment
{
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		JSONObject housing = AppGlobals.data.optJSONObject("housing");
		String code = String.valueOf(getArguments().getInt("selector"));
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, AppGlobals.strings(housing == null ? null : housing.optJSONArray(code))));
	}
}
