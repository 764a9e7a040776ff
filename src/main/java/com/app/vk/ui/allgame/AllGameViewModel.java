/*
 * Toolbar view model for the all-games screen that adds nothing and passes the application and
 * DataRepository straight to ToolbarViewModel.
 */
package com.app.vk.ui.allgame;

import android.app.Application;

import androidx.annotation.NonNull;

import com.app.vk.data.DataRepository;
import com.app.vk.ui.base.viewmodel.ToolbarViewModel;

public class AllGameViewModel extends ToolbarViewModel<DataRepository> {

    public AllGameViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


}
