package com.norriria.watts.feature.homegrid.data.bluetooth.connection
