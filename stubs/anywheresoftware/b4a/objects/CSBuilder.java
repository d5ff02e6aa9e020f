// Stand-in for the missing B4A runtime, written from main's calls: builds styled text with spans.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.ArrayDeque;

public class CSBuilder {
	private SpannableStringBuilder text;
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	public CSBuilder Initialize() {
		text = new SpannableStringBuilder();
		open.clear();
		return this;
	}

	private CSBuilder push(Object span) {
		open.push(new Object[] {span, text.length()});
		return this;
	}

	public CSBuilder Color(int color) {
		return push(new ForegroundColorSpan(color));
	}

	public CSBuilder Bold() {
		return push(new StyleSpan(Typeface.BOLD));
	}

	/** Text size in dip. */
	public CSBuilder Size(int size) {
		return push(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Append(CharSequence more) {
		text.append(more);
		return this;
	}

	/** Closes every open style at the end of the text. */
	public CSBuilder PopAll() {
		while (!open.isEmpty()) {
			Object[] o = open.pop();
			text.setSpan(o[0], (Integer) o[1], text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return this;
	}

	public CharSequence getObject() {
		return text;
	}
}
