package com.milerex.hilt.module

import android.content.Context

/**
 * The activity context, wrapped so that it can be injected apart from the application context.
 */
class HiltActivityContext(val context: Context)
