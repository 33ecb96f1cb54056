/*
 * Shows one card drawn in a spread, which newInstance passes whole as a serialized TarotCard.
 * onCreateView reads the card back from the arguments and fills the name with an UPRIGHT or
 * REVERSED suffix taken from isFlag. It also fills the three meanings and the image, and hides the
 * details when they are blank. onAttach requires the host to implement
 * CardInSpreadFragmentListener, and onDetach clears it.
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
import sysatro.com.learntarot.model.TarotCard;

public class CardInSpreadFragment extends Fragment {

	TextView linkView;
	private TarotCard card;
	private CardInSpreadFragmentListener listener;

	ImageView cardImage = null;
	String imageName = null;
	TextView generalView = null;
	TextView uprightView = null;
	TextView reversedView = null;
	TextView detailsView = null;
	TextView detailsLabelView = null;

	public static CardInSpreadFragment newInstance(TarotCard card) {
		CardInSpreadFragment fragment = new CardInSpreadFragment();
		Bundle args = new Bundle();
		args.putSerializable(TarotUtils.karta, card);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View localView = inflater.inflate(
				R.layout.fragment_view_card_in_spread, container, false);
		// The card is read here rather than in onCreate, so the arguments must have been set, as
		// newInstance does.
		card = (TarotCard) getArguments().getSerializable(TarotUtils.karta);
		TextView cardNameView = (TextView) localView.findViewById(R.id.imeKarte);
		generalView = (TextView) localView.findViewById(R.id.general);
		uprightView = (TextView) localView.findViewById(R.id.upright);
		reversedView = (TextView) localView.findViewById(R.id.reversed);
		cardImage = (ImageView) localView.findViewById(R.id.imageView1);
		detailsView = (TextView) localView.findViewById(R.id.details);
		detailsLabelView = (TextView) localView.findViewById(R.id.detailsLabel);
		linkView = (TextView) localView.findViewById(R.id.txtLink);
		linkView.setOnClickListener(new CardInSpreadLinkListener(this));

		String positonLabel = " (UPRIGHT)";
		// isFlag true means upright. Unlike CardFragment, the suffix is always shown here.
		if (card.isFlag()) {
			positonLabel = " (UPRIGHT)";
		} else {
			positonLabel = " (REVERSED)";
		}
		cardNameView.setText(card.getName() + positonLabel);
		uprightView.setText(card.getUprightMeaning());
		reversedView.setText(card.getReversedMeaning());
		generalView.setText(card.getGeneral());

		// set image source
		imageName = card.getImage();

		// Precondition: the image name must contain a dot, or substring receives -1 and throws.
		imageName = imageName.substring(0, imageName.indexOf('.'));

		// getIdentifier returns 0 when no drawable of that name exists in the app package.
		cardImage.setImageResource(getResources().getIdentifier(imageName,
				"drawable", getActivity().getApplicationContext().getPackageName()));
		if (card.getDetails() == null || card.getDetails().trim().length() == 0) {
			detailsView.setVisibility(View.GONE);
			detailsLabelView.setVisibility(View.GONE);
		} else {
			detailsView.setText(card.getDetails());
		}

		return localView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host that does not implement CardInSpreadFragmentListener gets a
			// ClassCastException naming it.
			this.listener = ((CardInSpreadFragmentListener) activity);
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
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops the activity reference once detached.
		this.listener = null;
	}

}
