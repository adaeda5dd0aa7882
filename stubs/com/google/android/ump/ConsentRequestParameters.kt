// Stand-in for Google's User Messaging Platform (com.google.android.ump): the parameters of a
// consent update.
package com.google.android.ump

class ConsentRequestParameters private constructor() {

    class Builder {
        fun build() = ConsentRequestParameters()
    }
}
