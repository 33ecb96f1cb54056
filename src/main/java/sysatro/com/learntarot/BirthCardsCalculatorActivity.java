package sysatro.com.learntarot;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.TarotCard;

import java.util.ArrayList;

/**
 * Shows the Major Arcana cards that the digits of a birth date give.
 */
public class BirthCardsCalculatorActivity extends Activity {

	EditText birthDateField;
	TextView birthCardsView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_birth_cards_calculator);
		birthDateField = (EditText) findViewById(R.id.birthDate);
		birthCardsView = (TextView) findViewById(R.id.birthCards);
	}

	public void CalculateClick(View view) {
		ArrayList cards = TarotUtils.getBirthCards(birthDateField.getText().toString(), this);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < cards.size(); i++) {
			TarotCard card = (TarotCard) cards.get(i);
			text.append(card.getName()).append("\n").append(card.getGeneral()).append("\n\n");
		}
		birthCardsView.setText(text.toString());
	}
}
