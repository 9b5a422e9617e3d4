/*
 * Holds a MutableLiveData of SpaceInfoSnapshot and exposes that same object as pages. Observers of
 * pages therefore see every value set on mutablePages.
 */
package com.sysaza.cleaner.app.main.guide;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public final class GuideViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData<SpaceInfoSnapshot> mutablePages = new MutableLiveData<>();
    @NotNull
    public final MutableLiveData<SpaceInfoSnapshot> pages;
    public GuideViewModel(){
        super();
        pages = mutablePages;
    }
}
