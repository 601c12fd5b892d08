package com.norriria.watts.customviews
