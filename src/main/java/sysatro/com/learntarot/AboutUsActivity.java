package sysatro.com.learntarot;

/**
 * What the app is: a screen of text, shown as HelpActivity shows its own.
 */
public class AboutUsActivity extends HelpActivity {

	@Override
	int textId() {
		return R.string.about_us_text;
	}
}
