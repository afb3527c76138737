package com.cysavik.livescore.cup_add_ipl.fragments;

public class ResultFragment extends BaseFragment {
}
