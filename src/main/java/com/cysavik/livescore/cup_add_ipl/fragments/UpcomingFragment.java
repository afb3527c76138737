package com.cysavik.livescore.cup_add_ipl.fragments;

public class UpcomingFragment extends BaseFragment {
}
