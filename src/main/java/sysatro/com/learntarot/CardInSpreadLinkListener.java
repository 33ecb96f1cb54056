package sysatro.com.learntarot;

/**
 * The same link as the card view's, for a card shown in a spread.
 */
class CardInSpreadLinkListener extends CardFragmentLinkListener {

	CardInSpreadLinkListener(CardInSpreadFragment fragment) {
		super(fragment);
	}
}
