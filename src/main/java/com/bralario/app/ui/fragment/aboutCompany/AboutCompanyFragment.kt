/*
 * Displays the contact details and description of the company behind a job. onCreateView inflates
 * the layout, looks up six text views, and fills each with a fixed label followed by one field of
 * the constructor's body. The fill runs inside an observer on the ViewModel's LiveData. Because
 * that LiveData already has a value, the fill happens once the view lifecycle becomes active. body
 * must be non-null by then, or the first body!! throws.
 */
package com.bralario.app.ui.fragment.aboutCompany

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bralario.app.R
import com.bralario.app.data.JobViewByIdData

class AboutCompanyFragment(val body: JobViewByIdData.Data?) : Fragment() {

    private lateinit var aboutCompanyViewModel: AboutCompanyViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so each fragment instance
        // gets its own copy.
        aboutCompanyViewModel =
                ViewModelProvider(this).get(AboutCompanyViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_about_company, container, false)

        val txtContactPerson:TextView=root.findViewById(R.id.txt_contact_person)
        val txtDetailsPhone:TextView=root.findViewById(R.id.txt_phone)
        val txtDetailsEmail:TextView=root.findViewById(R.id.txt_email_contact)
        val txtDetailsAddress:TextView=root.findViewById(R.id.txt_address)
        val txtDetailsUrl:TextView=root.findViewById(R.id.txt_web_url)
        val txtAboutCompany:TextView=root.findViewById(R.id.txt_about_company)


        // The observed text is not shown; it only triggers filling the fields from body
        aboutCompanyViewModel.text.observe(viewLifecycleOwner, Observer {
            txtContactPerson.text="Contact Person :  "+body!!.contactPerson
            txtDetailsEmail.text="Email :  "+body!!.email
            txtDetailsPhone.text="Phone Number :  "+body!!.phoneNo
            txtDetailsAddress.text="Address : "+body!!.address
            txtDetailsUrl.text="Website :  "+body!!.url
            // The about text gets two line breaks after its label, so it starts as a separate
            // paragraph below the heading.
            txtAboutCompany.text="About Company : \n\n"+body!!.aboutCompany


        })
        return root
    }
}
