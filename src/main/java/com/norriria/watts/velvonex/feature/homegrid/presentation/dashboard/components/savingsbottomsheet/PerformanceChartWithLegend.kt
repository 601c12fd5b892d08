package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet
