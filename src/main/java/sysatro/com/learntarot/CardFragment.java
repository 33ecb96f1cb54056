/*
 * Shows one tarot card or one person in the fragment_view_card layout. newInstance packs the
 * arguments in one of two modes. In card-of-the-day mode the whole TarotCard is serialized.
 * Otherwise only the section index and position are stored, and onCreate resolves them through
 * TarotUtils into a Person (People section) or a TarotCard. onCreateView, which runs after
 * onCreate, fills the views from whichever was resolved and hides the meaning and details views
 * for a person. onAttach requires the host activity to implement CardFragmentListener.
 */
package sysatro.com.learntarot;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Person;
import sysatro.com.learntarot.model.Section;
import sysatro.com.learntarot.model.TarotCard;

public class CardFragment extends Fragment {
	/**
	 * Set only in the People section; null in every other case.
	 */
	private Person person;

	private int position;
	/**
	 * Stays null in card-of-the-day mode, so onCreateView takes the card branch there.
	 */
	private Section category;
	TextView linkView;
	TextView cardNameView;
	private TarotCard card;
	/**
	 * Also decides whether the UPRIGHT or REVERSED suffix is shown after the card name.
	 */
	private boolean cardOfTheDay = false;

	ImageView cardImage = null;
	/**
	 * Drawable resource name: the person's image as given, or the card's image file name cut
	 * before its first dot.
	 */
	String imageName = null;
	TextView generalView = null;
	TextView uprightView = null;
	TextView reversedView = null;
	TextView detailsView = null;
	TextView detailsLabelView = null;

	/**
	 * In card-of-the-day mode section and position are neither read nor stored. Otherwise card is
	 * ignored, so callers pass null for it.
	 */
	public static CardFragment newInstance(Section section,
			int position, TarotCard card, boolean isCardOfTheDay) {
		CardFragment fragment = new CardFragment();
		Bundle args = new Bundle();
		if (!isCardOfTheDay) {
			args.putInt(TarotUtils.minorMajor,
					section.getIndex());
			args.putInt(TarotUtils.index, position);
			args.putBoolean(TarotUtils.isCardOfTheDay, false);

		} else {
			args.putBoolean(TarotUtils.isCardOfTheDay, true);
			args.putSerializable(TarotUtils.karta, card);

		}
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * onCreate must already have set card or person. In the People branch card is null, and in the
	 * other branch person is null.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View localView = inflater.inflate(
				R.layout.fragment_view_card, container, false);

		cardNameView = (TextView) localView.findViewById(R.id.imeKarte);
		generalView = (TextView) localView.findViewById(R.id.general);
		uprightView = (TextView) localView.findViewById(R.id.upright);
		reversedView = (TextView) localView.findViewById(R.id.reversed);
		cardImage = (ImageView) localView.findViewById(R.id.imageView1);
		detailsView = (TextView) localView.findViewById(R.id.details);
		detailsLabelView = (TextView) localView.findViewById(R.id.detailsLabel);
		linkView = (TextView) localView.findViewById(R.id.txtLink);
		linkView.setOnClickListener(new CardFragmentLinkListener(this));

		// A person has only a name, text and image, so the upright, reversed and details views and
		// labels are hidden.
		if (category == Section.People) {
			cardNameView.setText(person.getName());

			imageName = person.getImage();
			generalView.setText(person.getText());
			localView.findViewById(R.id.generalLabel).setVisibility(View.GONE);
			localView.findViewById(R.id.reversedLabel).setVisibility(View.GONE);
			localView.findViewById(R.id.uprightLabel).setVisibility(View.GONE);
			// The upright text is made INVISIBLE rather than GONE, so it still takes its space in
			// the layout.
			localView.findViewById(R.id.upright).setVisibility(View.INVISIBLE);
			localView.findViewById(R.id.reversed).setVisibility(View.GONE);
			detailsView.setVisibility(View.GONE);
			detailsLabelView.setVisibility(View.GONE);

		} else {
			String positonLabel = " (UPRIGHT)";
			if (card.isFlag()) {
				positonLabel = " (UPRIGHT)";
			} else {
				positonLabel = " (REVERSED)";
			}
			// The UPRIGHT/REVERSED suffix shows only in card-of-the-day mode, for a card passed in
			// whole.
			positonLabel = cardOfTheDay ? positonLabel : "";
			// Example: in card-of-the-day mode a card whose isFlag is false shows as its name
			// followed by " (REVERSED)"; from a section it shows the bare name.
			cardNameView.setText(card.getName() + positonLabel);
			uprightView.setText(card.getUprightMeaning());
			reversedView.setText(card.getReversedMeaning());
			generalView.setText(card.getGeneral());

			// set image source
			imageName = card.getImage();

			// Precondition: the card's image name must contain a dot. For "x.png" this yields "x";
			// with no dot, indexOf gives -1 and substring throws.
			imageName = imageName.substring(0, imageName.indexOf('.'));

			if (card.getDetails() == null || card.getDetails().trim().length() == 0) {
				detailsView.setVisibility(View.GONE);
				detailsLabelView.setVisibility(View.GONE);
			} else {
				detailsView.setText(card.getDetails());
			}
		}

		// getIdentifier looks the drawable up by name in the app package and returns 0 when none
		// matches.
		cardImage.setImageResource(getResources().getIdentifier(imageName,
				"drawable", getActivity().getApplicationContext().getPackageName()));

		return localView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host must implement CardFragmentListener; otherwise the ClassCastException is
			// rethrown with the activity's description.
			this.listener = ((CardFragmentListener) activity);
			return;
		} catch (ClassCastException e) {
			throw new ClassCastException(
					activity.toString()
							+ " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// A missing flag reads as false, so a bundle without it is treated as section mode.
			cardOfTheDay = getArguments().getBoolean(TarotUtils.isCardOfTheDay);
			if (cardOfTheDay) {
				card = (TarotCard) getArguments().getSerializable(
						TarotUtils.karta);
			} else {
				// Section.values() is indexed with the stored getIndex(), so getIndex must equal
				// the enum's ordinal. An out-of-range index throws.
				this.category = Section.values()[getArguments().getInt(
						TarotUtils.minorMajor)];
				position = getArguments().getInt(TarotUtils.index);
				// People resolves a Person by position; every other section resolves a TarotCard
				// through its rez key.
				if (category == Section.People) {
					person = TarotUtils.getPerson(position, getActivity()
							.getApplicationContext());
				} else {
					// The rez key is the position followed by the section's suite key, e.g. "12c".
					card = TarotUtils.getCardByName(
							(position + TarotUtils.getSuiteKey(category)),
							getActivity().getApplicationContext());
				}
			}
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops the activity reference once the fragment is no longer attached.
		this.listener = null;
	}
	private CardFragmentListener listener;

}
