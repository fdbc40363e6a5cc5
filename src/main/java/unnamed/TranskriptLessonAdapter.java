/*
 * Array adapter for the lessons of one semester, drawing each row from the same layout in one of
 * two forms. A lesson of type 1 shows its name, credit and grade, with delete and edit buttons.
 * Any other type becomes an add-new row that spans the container. Every listener gets the row's
 * lesson and the shared callback, so row actions are reported through that callback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hacettepe.mobil.R;

import java.util.List;

public final class TranskriptLessonAdapter extends ArrayAdapter
{
	public TranskriptLessonAdapter(Context context, List objects, TranskriptCallback callback)
    {
        super(context, R.layout.child_of_transkript, objects);
       	this.context = context;
        this.callback = callback;
        lessons = objects;
    }

	/**
	 * Kept by reference, the same list handed to the superclass; ResetTranskriptListener swaps the
	 * list on each page for the cleared one.
	 */
	public List lessons;
	private Context context;
	private TranskriptCallback callback;
    @Override
	public View getView(int position, View convertView, ViewGroup parent)
    {
        Lesson lesson = (Lesson)lessons.get(position);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.child_of_transkript, null, false);
        TextView lessonName = (TextView)rowView.findViewById(R.id.lesson_name);
        TextView lessonCredit = (TextView)rowView.findViewById(R.id.lesson_credit);
        TextView lessonPoint = (TextView)rowView.findViewById(R.id.lesson_point);
        RelativeLayout lessonContainer = (RelativeLayout)rowView.findViewById(R.id.lesson_container);
        ImageView lessonAdd = (ImageView)rowView.findViewById(R.id.lesson_add);
        ImageView lessonDelete = (ImageView)rowView.findViewById(R.id.lesson_delete);
        ImageView lessonEdit = (ImageView)rowView.findViewById(R.id.lesson_edit);
        // Type 1 marks a real lesson row. Every other type, including the placeholder a reset
        // inserts, renders as the add row.
        if(lesson.type == 1)
        {
            lessonName.setText(lesson.name);
            // The credit is followed by the literal " Kredi", so a credit of 4 shows as "4 Kredi".
            lessonCredit.setText(lesson.credit + " Kredi");
            lessonPoint.setText(lesson.grade);
            lessonDelete.setOnClickListener(new DeleteLessonListener(lesson, context, callback));
            lessonEdit.setOnClickListener(new EditLessonListener(lesson, callback));
        } else
        {
            // setBackground was added in API 16, so older devices fall back to
            // setBackgroundDrawable.
            if(AppGlobals.sdkVersion < 16)
                lessonContainer.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_layout_with_contur));
            else
                lessonContainer.setBackground(context.getResources().getDrawable(R.drawable.rounded_layout_with_contur));
            // The height is a tenth of the screen, so 1920 px gives 192 px.
            lessonContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, AppGlobals.screenHeight / 10));
            // The hidden views still keep their space, unlike GONE.
            lessonName.setVisibility(View.INVISIBLE);
            lessonCredit.setVisibility(View.INVISIBLE);
            lessonPoint.setVisibility(View.INVISIBLE);
            lessonDelete.setVisibility(View.INVISIBLE);
            lessonEdit.setVisibility(View.INVISIBLE);
            TextView textview = (TextView)rowView.findViewById(R.id.yeni_ekle_textview);
            textview.setVisibility(View.VISIBLE);
            lessonAdd.setVisibility(View.VISIBLE);
            // The whole container takes the click, so a tap anywhere on the add row passes this
            // placeholder lesson to AddLessonListener.
            lessonContainer.setOnClickListener(new AddLessonListener(lesson, callback));
        }
        return rowView;
    }

}
