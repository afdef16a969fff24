// Stand-in for PhotoEditor's TextStyleBuilder: applies appearance, font, size and colour to a TextView.
package editing;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

public class TextStyle {
    public final EnumMap<TextAttribute, Object> values = new EnumMap<>(TextAttribute.class);

    public void applyTo(TextView textView) {
        for (Map.Entry<TextAttribute, Object> entry : values.entrySet()) {
            switch (entry.getKey()) {
                case TEXT_APPEARANCE:
                    textView.setTextAppearance((Integer) entry.getValue());
                    break;
                case FONT_FAMILY:
                    textView.setTypeface((Typeface) entry.getValue());
                    break;
                case SIZE:
                    textView.setTextSize((Float) entry.getValue());
                    break;
                default:
                    textView.setTextColor((Integer) entry.getValue());
            }
        }
    }
}
