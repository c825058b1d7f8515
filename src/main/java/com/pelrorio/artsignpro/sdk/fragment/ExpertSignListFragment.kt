/*
 * Shows the expert signatures in a two-column list fetched from the server. onCreateView builds
 * the view and calls load. load hides retry and posts a request. Its ListListener either refills
 * the shared signs list and refreshes the adapter, or shows retry again. LineAdapter reads the
 * same signs list and pairs its entries into lines. The binding exists only from onCreateView to
 * onDestroyView, and both callbacks check it, so a reply that arrives after the view is gone
 * changes nothing.
 */
package com.pelrorio.artsignpro.sdk.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lidroid.xutils.exception.HttpException
import com.lidroid.xutils.http.RequestParams
import com.pelrorio.artsignpro.sdk.R
import com.pelrorio.artsignpro.sdk.databinding.ExpertSignMetaItemBinding
import com.pelrorio.artsignpro.sdk.databinding.FragmentExpertSignListBinding
import com.pelrorio.artsignpro.sdk.databinding.ItemSignExpertLineBinding
import com.pelrorio.artsignpro.sdk.model.ExpertSignListResponse
import com.pelrorio.artsignpro.sdk.model.ExpertSignListResponse.ExpertSign
import com.pelrorio.artsignpro.sdk.util.L
import com.pelrorio.artsignpro.sdk.util.NetUtils

/**
 * The experts' signatures, two to a line. When the list can't be had, retry asks again.
 */
class ExpertSignListFragment : Fragment() {

    /**
     * LIST_URL is built once, when the companion is initialized, from the artsign.host system
     * property or the default host, so a later change of the property does not reach this
     * fragment.
     */
    companion object {
        private const val TAG = "ExpertSignListFragment"

        /**
         * The server is the app's, set by the same setting.
         */
        private val LIST_URL = System.getProperty("artsign.host", "http://www.signapp.example") + "/api/sdk/expert_sign/list/"
    }

    private var binding: FragmentExpertSignListBinding? = null
    /**
     * Written only by ListListener and read by LineAdapter: one entry per signature, two entries
     * per line.
     */
    private val signs = ArrayList<ExpertSign>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentExpertSignListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.rcv.layoutManager = LinearLayoutManager(context)
        binding.rcv.adapter = LineAdapter()
        // Retry runs the same load as the first request, which hides the button again until a
        // failure shows it.
        binding.retry.setOnClickListener { load() }
        load()
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun load() {
        binding?.retry?.visibility = View.GONE
        NetUtils.getInstance().postNocache(requireContext(), LIST_URL, RequestParams(), ListListener())
    }

    private inner class ListListener : NetUtils.Callback<ExpertSignListResponse>(requireContext(), ExpertSignListResponse::class.java) {
        override fun onNetSuccess(response: ExpertSignListResponse) {
            val binding = binding ?: return
            val list = response.result?.sign_list
            // A reply counts only with status code "0" and a non-null list; anything else goes
            // through onNetFailed, so retry appears. An empty list passes and gives zero lines.
            if (response.status?.code != "0" || list == null) {
                onNetFailed(HttpException(response.status?.description ?: "no list"))
                return
            }
            // Replacing the content instead of appending keeps a repeated load from duplicating
            // signatures.
            signs.clear()
            signs.addAll(list)
            binding.rcv.adapter?.notifyDataSetChanged()
        }

        override fun onNetFailed(e: HttpException) {
            super.onNetFailed(e)
            L.e(TAG) { "list failed: ${e.message}" }
            binding?.retry?.visibility = View.VISIBLE
        }
    }

    private inner class LineAdapter : RecyclerView.Adapter<LineAdapter.LineHolder>() {
        inner class LineHolder(val line: ItemSignExpertLineBinding) : RecyclerView.ViewHolder(line.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LineHolder(ItemSignExpertLineBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Lines round up: 5 signs give (5 + 1) / 2 = 3 lines, 4 give 2, none give 0.
         */
        override fun getItemCount() = (signs.size + 1) / 2

        override fun onBindViewHolder(holder: LineHolder, position: Int) {
            bindItem(holder.line.containerLeftItem, signs[position * 2])
            // Line p shows signs 2p and 2p + 1. The left one exists because p < (n + 1) / 2. The
            // right one is missing on the last line of an odd count: with n = 5 and p = 2, index 4
            // is read and index 5 gives null.
            bindItem(holder.line.containerRightItem, signs.getOrNull(position * 2 + 1))
        }

        private fun bindItem(item: ExpertSignMetaItemBinding, sign: ExpertSign?) {
            // INVISIBLE keeps the empty cell's space in the line. Setting VISIBLE again matters
            // because holders are reused.
            item.root.visibility = if (sign == null) View.INVISIBLE else View.VISIBLE
            sign ?: return
            item.tvExpertSignName.text = sign.name
            item.tvPrice.text = getString(R.string.expert_sign_price, sign.price)
            item.sdvPreview.setImageURI(Uri.parse(sign.preview ?: ""))
        }
    }
}
