package com.altarix.artsign.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The view comes through the constructor rather than arguments, so the fragment-constructor lint
 * check is silenced. When its activity is recreated, the framework makes it again through the
 * no-argument constructor, without the view, and that copy closes at once.
 */
@SuppressLint("ValidFragment")
class NormalDialog constructor(private val v: View?) : DialogFragment() {
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (v == null) {
            showsDialog = false
            dismiss()
        }
    }

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setView(v).create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
