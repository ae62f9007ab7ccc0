/*
 * newInstance puts the title into the argument bundle, which the framework keeps and restores with
 * the fragment. onCreateView reads it back into the inflated layout.
 */
package co.ixtenia.ixtenia.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import co.ixtenia.ixtenia.databinding.EmptyFragmentBinding;

/**
 * Placeholder page of the main pagers; shows only its title.
 */
public class EmptyFragment extends Fragment {

    private static final String ARG_TITLE = "title";

    public static EmptyFragment newInstance(String title) {
        EmptyFragment fragment = new EmptyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container.
        EmptyFragmentBinding binding = EmptyFragmentBinding.inflate(inflater, container, false);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, as with the bare constructor.
        binding.itemTitle.setText(requireArguments().getString(ARG_TITLE));
        return binding.getRoot();
    }
}
