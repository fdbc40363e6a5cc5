/*
 * Handles taps on the link icon of an announcements group header. When AppGlobals reports a
 * network connection, it opens one of two configured URLs through an ACTION_VIEW intent; otherwise
 * it shows a toast. The adapter supplies the context, and the group index chooses the URL.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.hacettepe.mobil.R;

final class AnnouncementLinkListener implements View.OnClickListener
{
	final AnnouncementsAdapter adapter;
	final int groupIndex;
	AnnouncementLinkListener(AnnouncementsAdapter adapter, int groupIndex)
	{
		this.adapter = adapter;
		this.groupIndex = groupIndex;
	}
    public final void onClick(View v)
    {
        if(AppGlobals.isNetworkAvailable(adapter.context)){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Group 0 uses the GUNCEL_DUYURULAR_URL key, and every other index uses the
            // OGRENCI_ISLERI_DUYURULAR_URL key, which matches the two groups AnnouncementsAdapter
            // builds.
            intent.setData(Uri.parse(groupIndex == 0 ? AppGlobals.getUrl("GUNCEL_DUYURULAR_URL") : AppGlobals.getUrl("OGRENCI_ISLERI_DUYURULAR_URL") ));
            adapter.context.startActivity(intent);
        } else
        {
        	Toast.makeText(adapter.context, adapter.context.getResources().getString(R.string.INTERNET_BAGLANTISI_GEREKMEKTEDIR), 1000).show();
        }
    }

}
