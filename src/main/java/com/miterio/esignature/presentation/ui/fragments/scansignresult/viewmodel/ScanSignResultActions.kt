/*
 * Declares an empty sealed hierarchy, with no subclasses defined here.
 */
package com.miterio.esignature.presentation.ui.fragments.scansignresult.viewmodel

sealed class ScanSignResultActions
