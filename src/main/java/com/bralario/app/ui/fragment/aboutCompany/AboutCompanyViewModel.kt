/*
 * Holds a long, fixed company description in a LiveData that the about-company screen observes.
 */
package com.bralario.app.ui.fragment.aboutCompany

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AboutCompanyViewModel : ViewModel() {

    /**
     * The backing MutableLiveData stays private, and its value is set inside apply during
     * construction. An observer therefore receives the string as soon as it becomes active,
     * without waiting for any later update. The text is built by joining several string literals
     * with plus, so the sentences run together with only the spaces written at the ends of the
     * pieces.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "With a decade of credence, Acme Workforce Solutions Corp. has evolved into an integrated Staffing, Skilling & Advisory Services organization with the complete spectrum of People Solutions, offering differentiated propositions to the vibrant & dynamic business needs of the corporates. We draw our strength from the ability to dimension holistic solutions, having a bouquet of products & services integrated on seamless technology & backed by our ability to customize the solutions based on Client centric requirement. With 32000 Associate base and 105 Indian, MNC and Government of India/ State(s) entities proudly listed in our clientele, Acme Workforce’s Technology intensive End to End life cycle management coupled with strong synergy between Skilling & Staffing & have got us various recognitions. Some of them are; " +
                "· Excellent Contribution in Skill Development Award 2019 by Honorable Min. for Skill & Entrepreneurship, Government of India Shri Mahendra Nath Pandey " +
                "· The Economic Times Champions of Rural Markets Award 2019 – recognition to our go Rural efforts! · Best Placement Award by ASSOCHAM · SKOCH Award for Skilling and extending Gainful employment Rural Women Empowerment " +
                "Acme Workforce’s unique proposition is enabled through the complete Forward / Backward integration of our business verticals, Staffing being supported through our Captive Skilling, E-Skilling, Rural BPO, Talent search teams and the job portal www.acme-workforce.example . In our journey thus far, we have earned & sustained the trust of organizations as their Preferred Staffing, Skilling Partner, across the Industry segment and a recognizable dispersion spanning across the country, South East Asia and Middle East. " +
                "Join us to explore the world of Opportunities!!"
    }
    /**
     * This public property is the same object, typed as read-only LiveData, so callers can observe
     * it but cannot set it. AboutCompanyFragment uses an emission from it only as the signal to
     * populate its views.
     */
    val text: LiveData<String> = _text


}
