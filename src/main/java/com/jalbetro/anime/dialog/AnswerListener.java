package com.jalbetro.anime.dialog;

import com.jalbetro.anime.mvp.new_bean.PointScanBean;

/**
 * Told when a point game or answer card has an answer: the answer text, whether the server took
 * it as right, and the point data it returned (null when there is none).
 */
public interface AnswerListener {
    void onAnswer(String answer, boolean isAnswerSuccess, PointScanBean pointScanBean);
}
