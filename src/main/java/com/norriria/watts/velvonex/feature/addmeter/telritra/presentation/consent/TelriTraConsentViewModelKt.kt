package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent
