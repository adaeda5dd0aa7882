/*
 * Starts Firebase, then the injected app initializers, then PDFBox resources, in that order, when
 * the process starts.
 */
package com.miterio.esignature

import com.google.firebase.FirebaseApp
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import utils.AppInitializers

@HiltAndroidApp
class SignatureApp : Hilt_SignatureApp() {
    @Inject
    lateinit var appInitializers: AppInitializers

    override fun onCreate() {
        // Hilt's generated base class injects appInitializers here, so this call must come before
        // init().
        super.onCreate()
        FirebaseApp.initializeApp(applicationContext)
        appInitializers.init()
        PDFBoxResourceLoader.init(this)
    }
}
