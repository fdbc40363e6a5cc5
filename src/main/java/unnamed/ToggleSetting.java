package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One boolean setting kept in SharedPreferences; it is on until it is turned off.
 */
public final class ToggleSetting
{
	public ToggleSetting(Context context, String key)
	{
		preferences = context.getSharedPreferences("ayarlar", Context.MODE_PRIVATE);
		this.key = key;
	}

	private SharedPreferences preferences;
	private String key;
	public boolean isEnabled()
	{
		return preferences.getBoolean(key, true);
	}

	public void setEnabled(boolean enabled)
	{
		// commit() writes before it returns, so a screen made right after reads the new value.
		preferences.edit().putBoolean(key, enabled).commit();
	}
}
