package app.common.base;

import androidx.fragment.app.Fragment;

/** The base of the landing screen's fragments. */
public class BaseFragment extends Fragment {
}
