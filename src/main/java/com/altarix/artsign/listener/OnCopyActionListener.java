/*
 * Single-method callback whose OnCopayAction takes one content string.
 */
package com.altarix.artsign.listener;

public interface OnCopyActionListener {
	void OnCopayAction(String content);
}
