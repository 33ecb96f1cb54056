package sysatro.com.learntarot;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * How to use the app: a screen of text.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(32, 32, 32, 32);
		text.setText(textId());
		ScrollView scroller = new ScrollView(this);
		scroller.addView(text);
		setContentView(scroller);
	}

	int textId() {
		return R.string.help_text;
	}
}
