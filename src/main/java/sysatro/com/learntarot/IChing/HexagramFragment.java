/*
 * Shows one I Ching hexagram, with its symbol, name and image, as a page of the hexagram pager.
 * newInstance stores the number in the arguments under TarotUtils.index, and onCreate reads it
 * back. onCreateView runs after onCreate, fetches the Hexagram through TarotUtils.getHexagram and
 * fills the three views. The host activity must implement OnFragmentInteractionListener, or
 * attaching throws.
 */
package sysatro.com.learntarot.IChing;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import sysatro.com.learntarot.R;
import sysatro.com.learntarot.Util.TarotUtils;
import sysatro.com.learntarot.model.Hexagram;

public class HexagramFragment extends Fragment {

    /**
     * Assigned in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener mListener;
    
    TextView hexagramText = null;
    ImageView hexagramImage = null;
    TextView nameText = null;
    View rootView = null;
    Hexagram hexagram = null;
    /**
     * A 1-based hexagram number: HexagramPagerAdapter passes the page position plus one.
     */
    int hexagramNumber = 0;

    /**
     * The number travels in the arguments Bundle rather than a field, so it comes back when the
     * framework recreates the fragment.
     */
    public static HexagramFragment newInstance(int hexagramNumber) {
        HexagramFragment fragment = new HexagramFragment();
        Bundle args = new Bundle();
        args.putInt(TarotUtils.index, hexagramNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so it has to stay
     * public and take nothing.
     */
    public HexagramFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_iching, container, false);
        hexagramText = (TextView) view.findViewById(R.id.hexagram);
        nameText = (TextView) view.findViewById(R.id.ime);
        hexagramImage = (ImageView) view.findViewById(R.id.image);
        
        // Content comes from TarotUtils.getHexagram. The image name uses the returned number (7
        // gives "a7"), and getIdentifier yields 0 if no drawable matches.
        Hexagram shownHexagram = TarotUtils.getHexagram(hexagramNumber, getActivity());

        String hexagramImageName = "a" + shownHexagram.getNumber();
        hexagramText.setText(shownHexagram.getSymbol());
        nameText.setText(shownHexagram.getName());
        hexagramImage.setImageResource(getResources().getIdentifier(hexagramImageName,
                "drawable", getActivity().getPackageName()));
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that lacks the interface fails here at attach time, and the rethrown
            // exception names that activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    // Reads the hexagram number from the fragment arguments
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; if the key is absent, getInt yields 0.
        hexagramNumber = getArguments().getInt(TarotUtils.index);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

}
