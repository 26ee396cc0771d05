/*
 * Pairs a presenter that runs a job with a view that announces the job's end.
 */
package com.taltevio.erste.ui.shared.services;

public interface BaseJobServiceMvp {

    interface View {
        void sendJobFinishedMessage();
    }

    interface Presenter {
        void startJob();
    }
}
